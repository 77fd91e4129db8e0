/*
 * Presenter that saves a shipping address. It holds the address being edited, or null when adding
 * a new one. push sends the form with the stored login token to save_address and closes the
 * activity with RESULT_OK once the server reports success.
 */
package com.talreza.happybuy.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.model.Address;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ActivityAddAddessP extends Presenter<Viewport, Address.UserAddress> {

    public ActivityAddAddessP(Address.UserAddress data, Viewport viewport) {
        super(viewport);
        setData(data);
    }

    public void push(Activity context, List<Integer> pinlist, String name, String mobile, String address) {
        // The logged-in user is read back from the JSON stored under the UserInfo class name; if
        // nothing is stored, fromJson yields null and no request is made.
        UserInfo userInfo = new Gson().fromJson(Xml.outputString(context, UserInfo.class.getName()), UserInfo.class);
        // pinlist holds the province, city and district ids in that order, so with fewer than
        // three entries nothing is sent.
        if (userInfo != null && pinlist != null && 3 <= pinlist.size()) {
            // address_id 0 adds a new address; an existing address's id edits it. Email is always
            // sent as null.
            TacticsApp.getInstance().getApi().pushAddress(userInfo.getToken(), name, pinlist.get(0), pinlist.get(1), pinlist.get(2), null, address, mobile, getData() == null ? 0 : getData().getAddressId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<List>(context) {
                @Override
                protected void onSucceed(List aList) {
                    context.setResult(Activity.RESULT_OK);
                    context.finish();
                }
            });
        }
    }
}
