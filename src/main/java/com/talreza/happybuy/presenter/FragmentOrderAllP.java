/*
 * Loads the signed-in user's orders for a given state and hands the order list to a view. pull
 * reads the stored user, calls the order API off the main thread and delivers results on the main
 * thread. The view gets the list on a response, or null on error or when no user is stored, while
 * the whole Order object is kept in the presenter's data slot.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.model.Order;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 订单 全部
 */

public class FragmentOrderAllP extends Presenter<FragmentOrderAllP.OrderView, Object> {
    public FragmentOrderAllP(OrderView viewport) {
        super(viewport);
    }


    public void pull(Context context, String state) {
        // The saved user is read as JSON stored under the UserInfo class name and parsed with
        // Gson; a null result means no one is signed in.
        UserInfo userInfo = new Gson().fromJson(Xml.outputString(context,UserInfo.class.getName()),UserInfo.class);
        if (userInfo!= null){
            TacticsApp.getInstance().getApi().pullOrder(userInfo.getUser().getUserId(),userInfo.getToken(),state,16)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<Order>(
                context) {
                @Override
                public void onNext(Response<Order> response) {
                    super.onNext(response);
                    // Stays null when the response has no data or no orders wrapper, so the view
                    // must accept null as well as an empty list.
                    List<Order.Orders.Data> data = null;
                    if (response.getData()!=null && response.getData().getOrders()!=null){
                        data = response.getData().getOrders().getData();
                    }
                    if (getViewport() != null){
                        getViewport().fill(data);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    if (getViewport() != null){
                        getViewport().fill(null);
                    }
                }

                @Override
                protected void onSucceed(Order data) {
                    setData(data);
                }
            });
        }else {
            if (getViewport() != null){
                getViewport().fill(null);
            }
        }
    }


    public interface OrderView extends Viewport{
        void fill(List datum);
    }

}
