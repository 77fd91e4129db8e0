/*
 * Bridges JavaScript calls from a web page to native screens and payment. Each annotated method
 * can be called from page script once this object is registered with a WebView, and it uses the
 * held fragment's context to start activities. pushPay parses a JSON payment request, takes the
 * token from the UserInfo held as presenter data, requests payment info and opens
 * WXPayEntryActivity. On bad input it shows a failure toast or routes to the order screen.
 */
package com.talreza.happybuy.presenter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talreza.happybuy.R;
import com.talreza.happybuy.model.PaymentInfo;
import com.talreza.happybuy.model.UserInfo;
import com.talreza.happybuy.network.RxAction;
import com.talreza.happybuy.network.TacticsApp;
import com.talreza.happybuy.view.ActivityCollection;
import com.talreza.happybuy.view.ActivityHome;
import com.talreza.happybuy.view.ActivityLogin;
import com.talreza.happybuy.view.ActivityOrder;
import com.talreza.happybuy.wxapi.WXPayEntryActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentShoppingCartP extends Presenter<FragmentShoppingCartP.ShoppingCartView,Object> {
    /**
     * The fragment supplies the context for every navigation and toast, and is passed directly
     * when launching payment.
     */
    private Fragment fragment;

    public FragmentShoppingCartP(Fragment fragment, ShoppingCartView viewport) {
        super(viewport);
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void goCart(){
       // Switches the home screen by index; the index here is 1, and goUserCenter uses 2.
       ActivityHome.skipActivity(fragment.getContext(),1);
    }

    @JavascriptInterface
    public void needSignIn(){
        fragment.getContext().startActivity(new Intent(fragment.getContext(), ActivityLogin.class));
    }

    @JavascriptInterface
    public void goUserCenter(){
        ActivityHome.skipActivity(fragment.getContext(),2);
    }

    @JavascriptInterface
    public void shareUserCard(){
        Log.d(getClass().getName(),"shareUserCard");
        if (getViewport() != null){
            getViewport().screenCapture();
        }
    }

    @JavascriptInterface
    public void goCollect(){
        fragment.getContext().startActivity(new Intent(fragment.getContext(),ActivityCollection.class));
    }

    @JavascriptInterface
    public void goMyOrder(){
        fragment.getContext().startActivity(new Intent(fragment.getContext(),ActivityOrder.class));
    }


    /**
     * 支付
     */
    @JavascriptInterface
    public void pushPay(String json){
        try {
            // The presenter's data must hold a UserInfo set by the caller; if it is null the
            // request is refused below.
            UserInfo userInfo = ((UserInfo) getData());
            JSONObject jsonObject = new JSONObject(json);
            // isNull is true for a missing key as well as a JSON null, so both fields must be
            // present, e.g. {"order_id":"12","payType":1}.
            if (!jsonObject.isNull("payType")&&!jsonObject.isNull("order_id") && userInfo!= null){
                // payType is passed as given, without the +1 shift that FragmentOrderPaymentP
                // applies to its way.
                TacticsApp.getInstance().getApi().pullPayment(jsonObject.getString("order_id"), jsonObject
                    .getInt("payType"),userInfo.getToken()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxAction<PaymentInfo>(fragment.getContext()) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            Toast.makeText(fragment.getContext(),
                                    fragment.getContext().getString(R.string.paymentFailure), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        protected void onSucceed(PaymentInfo paymentInfo) {
                            WXPayEntryActivity.startActivityForResult(fragment, new Gson().toJson(paymentInfo));
                        }
                    });
            }else {
                Toast.makeText(fragment.getContext(),
                        fragment.getContext().getString(R.string.paymentFailure), Toast.LENGTH_SHORT).show();
                ActivityOrder.skipActivity(fragment,1);
            }
        }catch (JSONException e){
            // Malformed JSON, or a payType that is not a number, lands here and sends the user to
            // the order screen without a toast.
            e.printStackTrace();
            ActivityOrder.skipActivity(fragment,1);
        }
    }


    public interface ShoppingCartView extends Viewport{
        void screenCapture();
    }
}
