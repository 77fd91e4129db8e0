/*
 * Lists orders awaiting payment and starts payment for one of them. pull fetches orders for a
 * state and fills the view from onSucceed, while onNext and onError only dismiss the loading
 * indicator. pullPayment asks the server for payment parameters for one order and opens
 * WXPayEntryActivity with them as JSON. Both read the signed-in user from storage first, and the
 * view must support both fill and dismissLoad.
 */
package com.talreza.happybuy.presenter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talreza.happybuy.R;
import com.talreza.happybuy.database.Xml;
import com.talreza.happybuy.model.Order;
import com.talreza.happybuy.model.PaymentInfo;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.Response;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.wxapi.WXPayEntryActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 订单 待支付
 */

public class FragmentOrderPaymentP extends Presenter<FragmentOrderPaymentP.OrderView, Object>{
    public FragmentOrderPaymentP(OrderView viewport) {
        super(viewport);
    }

    public void pull(Context context, String state) {
        UserInfo userInfo = new Gson().fromJson(Xml.outputString(context,UserInfo.class.getName()),UserInfo.class);
        // Unlike the other order presenters, a missing user leads to no request and no view call
        // at all, so dismissLoad is not triggered here.
        if (userInfo!= null){
            TacticsApp.getInstance().getApi().pullOrder(userInfo.getUser().getUserId(),userInfo.getToken(),state,16)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<Order>(
                context) {
                @Override
                public void onNext(Response<Order> response) {
                    super.onNext(response);
                    if (getViewport() != null){
                        getViewport().dismissLoad();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Errors only end the loading state; fill is not called, so the view keeps
                    // whatever list it already shows.
                    super.onError(e);
                    if (getViewport() != null){
                        getViewport().dismissLoad();
                    }
                }

                @Override
                protected void onSucceed(Order data) {
                    setData(data);
                    if (getViewport() != null){
                        // The list is taken from the parsed Order rather than the raw response; a
                        // null Order or a missing orders wrapper fills with null.
                        getViewport().fill(data == null || data.getOrders() == null ? null : data.getOrders().getData());
                    }
                }
            });
        }
    }

    /**
     * 支付
     */
    public void pullPayment(final Fragment fragment, final Order.Orders.Data data, int way) {
        UserInfo userInfo = new Gson().fromJson(Xml.outputString(fragment.getContext(),UserInfo.class.getName()),
                UserInfo.class);
        if (userInfo!= null && data != null){
            // The order id is sent as a string and the payment way is shifted by one, so a way of
            // 0 is sent as 1 and a way of 1 as 2.
            TacticsApp.getInstance().getApi().pullPayment(data.getId() + "", way + 1,userInfo.getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxAction<PaymentInfo>(fragment.getContext()) {
                    @Override
                    public void onNext(Response<PaymentInfo> response) {
                        super.onNext(response);
                        if (getViewport() != null){
                            getViewport().dismissLoad();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getViewport() != null){
                            getViewport().dismissLoad();
                        }
                    }

                    @Override
                    protected void onSucceed(PaymentInfo paymentInfo) {
                        // The payment info is handed over re-serialized as a JSON string, started
                        // from the fragment's context.
                        WXPayEntryActivity.startActivityForResult(fragment.getContext() , new Gson().toJson
                                (paymentInfo));
                    }
                });
        }else {
            if (getViewport() != null){
                getViewport().dismissLoad();
                // The failure toast is shown only when a view is attached, since it sits inside
                // the same check.
                Toast.makeText(fragment.getContext(),fragment.getContext().getString(R.string.paymentFailure),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    public interface OrderView extends Viewport{
        void fill(List datum);
        void dismissLoad();
    }
}
