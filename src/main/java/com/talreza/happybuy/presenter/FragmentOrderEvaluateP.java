/*
 * Fetches orders for the given state on behalf of an evaluation view, with the same flow as the
 * other order presenters. The API call runs on the io scheduler and its callbacks on the Android
 * main thread. The view's fill gets the order list on each response, and null on error or without
 * a stored user, while onSucceed records the Order in the presenter's data.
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

public class FragmentOrderEvaluateP extends Presenter<FragmentOrderEvaluateP.OrderEvaluateView, Object> {
    public FragmentOrderEvaluateP(OrderEvaluateView viewport) {
        super(viewport);
    }

    public void pull(Context context, String state) {
        // The user id and token for the request come from the user saved as JSON; without it no
        // request is made.
        UserInfo userInfo = new Gson().fromJson(Xml.outputString(context,UserInfo.class.getName()),UserInfo.class);
        if (userInfo!= null){
            TacticsApp.getInstance().getApi().pullOrder(userInfo.getUser().getUserId(),userInfo.getToken(),state,16)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe
                (new RxAction<Order>(context) {
                    @Override
                    public void onNext(Response<Order> response) {
                        super.onNext(response);
                        List<Order.Orders.Data> data = null;
                        // Both levels are checked because the response body or its orders wrapper
                        // may be absent; either case passes null to fill.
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
                        // On failure the view still gets a fill call, with null, so it is told the
                        // load ended without data.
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

    public interface OrderEvaluateView extends Viewport{
        void fill(List datum);
    }
}
