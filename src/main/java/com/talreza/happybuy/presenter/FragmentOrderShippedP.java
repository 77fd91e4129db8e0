/*
 * Lists shipped orders and confirms receipt of one. pull fetches orders for a state, passes the
 * list to the view and keeps the whole Order in the presenter's typed data slot. push tells the
 * server an order was received and, on success, removes that order from the stored list and
 * refills the view. push therefore relies on pull having stored an Order first: if getData is
 * still null, a successful confirmation changes nothing on screen.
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
 * 订单 已发货
 */

public class FragmentOrderShippedP extends Presenter<FragmentOrderShippedP.OrderShippedView, Order> {
    public FragmentOrderShippedP(OrderShippedView viewport) {
        super(viewport);
    }

    public void pull(Context context, String state) {
        // Reads the saved user JSON; without it the view is filled with null and no request is
        // sent.
        UserInfo userInfo = new Gson().fromJson(Xml.outputString(context,UserInfo.class.getName()),UserInfo.class);
        if (userInfo!= null){
            TacticsApp.getInstance().getApi().pullOrder(userInfo.getUser().getUserId(),userInfo.getToken(),state,16)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<Order>(
                context) {
                @Override
                public void onNext(Response<Order> response) {
                    super.onNext(response);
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
                    // Storing the Order here is what gives push a list to remove the confirmed
                    // entry from.
                    setData(data);
                }
            });
        }else {
            if (getViewport() != null){
                getViewport().fill(null);
            }
        }
    }

    /**
     * 确认收货
     */
    public void push(Context context, final Order.Orders.Data data) {
        UserInfo userInfo = new Gson().fromJson(Xml.outputString(context,UserInfo.class.getName()),UserInfo.class);
        if (userInfo!= null && data != null){
            // Only the token and the order id are sent; nothing happens when the user or the order
            // is missing.
            TacticsApp.getInstance().getApi().pushOrder(userInfo.getToken(),data.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<List>
                (context) {
                @Override
                protected void onSucceed(List datum) {
                    if (getData() != null){
                        // The list edited is the one inside the stored Order, so the removal also
                        // changes the presenter's data for later pushes.
                        List<Order.Orders.Data> dataList = getData().getOrders().getData();
                        if (dataList!= null && dataList.size()>0){
                            // remove relies on Data equality; when no equal entry is present, the
                            // list stays as it was. The view is then filled with the local list,
                            // and next follows.
                            dataList.remove(data);
                            if (getViewport() != null){
                                getViewport().fill(dataList);
                                // next is called only after a success on a non-empty list; errors
                                // go to RxAction's default handling, since onError is not
                                // overridden here.
                                getViewport().next();
                            }
                        }
                    }
                }
            });
        }
    }

    public interface OrderShippedView extends Viewport{
        void fill(List datum);
        void next();
    }
}
