/*
 * Loads the details of one order using the token of the user saved by the login flow. The stored
 * JSON is read through Xml under the UserInfo class name and parsed with Gson. The request goes
 * out only if a user is found, so a user who is not signed in never gets a fill call. On success
 * the OrderInfo goes to setData and then to the view's fill.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.model.OrderInfo;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActivityOrderDetailP extends Presenter<ActivityOrderDetailP.OrderDetailView, Object> {

    public ActivityOrderDetailP(OrderDetailView viewport) {
        super(viewport);
    }

    public void pull(Context context, int orderNo) {
        String json = Xml.outputString(context, UserInfo.class.getName());
        // Gson returns null when no JSON was stored, and the null check below depends on this.
        UserInfo userInfo = new Gson().fromJson(json, UserInfo.class);
        if (userInfo != null) {
            TacticsApp.getInstance().getApi().pullOrder(orderNo, userInfo.getToken()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<OrderInfo>(context) {
                @Override
                protected void onSucceed(OrderInfo orderInfo) {
                    setData(orderInfo);
                    if (getViewport() != null) {
                        getViewport().fill(orderInfo);
                    }
                }
            });
        }
    }

    public interface OrderDetailView extends Viewport {
        void fill(OrderInfo info);
    }
}
