/*
 * Loads and edits the signed-in user's shipping addresses. Both calls first read the saved
 * UserInfo JSON through Xml and do nothing when it parses to null. pull fetches the addresses with
 * the token, caches the result with setData and hands the address list to the view. push sends an
 * edit for one address id and, on success, calls pull again so the view is refilled from the
 * server.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.model.Address;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ActivityShippingAddressP extends Presenter<ActivityShippingAddressP.ShippingAddressView, Address> {

    public interface ShippingAddressView extends Viewport {
        void fill(List address);
    }

    public ActivityShippingAddressP(ShippingAddressView viewport) {
        super(viewport);
    }

    @Override
    public void pull(Context context) {
        super.pull(context);
        // Gson returns null for null or empty JSON, so a missing saved record skips the request.
        UserInfo userInfo = new Gson().fromJson(Xml.outputString(context, UserInfo.class.getName()), UserInfo.class);
        if (userInfo != null) {
            TacticsApp.getInstance().getApi().pullAddress(userInfo.getToken())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<Address>(context) {
                @Override
                protected void onSucceed(Address address) {
                    // The whole Address object is cached, while the view only receives its user
                    // address list.
                    setData(address);
                    if (getViewport() != null)
                        getViewport().fill(address.getUserAddress());
                }
            });
        }
    }

    /**
     * addressId goes straight to pushEditAddress, and the success payload is ignored.
     */
    public void push(Context context, int addressId) {
        UserInfo userInfo = new Gson().fromJson(Xml.outputString(context, UserInfo.class.getName()), UserInfo.class);
        if (userInfo != null) {
            TacticsApp.getInstance().getApi().pushEditAddress(userInfo.getToken(), addressId)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<List>(context) {
                @Override
                protected void onSucceed(List list) {
                    // Reloading instead of patching the cached Address keeps the view in line with
                    // what the server now holds.
                    pull(context);
                }
            });
        }
    }
}
