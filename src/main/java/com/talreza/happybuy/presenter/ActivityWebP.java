/*
 * Bridges a web page's JavaScript to native screens. Its @JavascriptInterface methods become
 * callable from the page once the object is added to a WebView. Each method starts an activity,
 * asks the view for a screen capture, finishes the activity or starts a payment. Payment uses the
 * UserInfo set as data, requests payment details for an order and opens WXPayEntryActivity with
 * them as JSON.
 */
package com.talreza.happybuy.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talreza.happybuy.R;
import com.talreza.happybuy.database.Xml;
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

public class ActivityWebP extends Presenter<ActivityWebP.WebView, UserInfo> {

    public interface WebView extends Viewport {
        void screenCapture();
    }

    /**
     * Held so the bridge methods, which receive no context from the page, can start and finish
     * screens.
     */
    private Activity activity;

    public ActivityWebP(Activity activity, WebView viewport) {
        super(viewport);
        this.activity = activity;
    }

    @JavascriptInterface
    public void goHome() { // 返回首页
        activity.startActivity(new Intent(activity, ActivityHome.class));
    }

    @JavascriptInterface
    public void goCart() { // 进入购物车
        // Passes 1 to ActivityHome.skipActivity, while goUserCenter passes 2.
        ActivityHome.skipActivity(activity, 1);
    }

    @JavascriptInterface
    public void needSignIn() { // 跳转登录
        // Request code 0 is what onActivityResult will see when the login screen returns.
        activity.startActivityForResult(new Intent(activity, ActivityLogin.class), 0);
    }

    @JavascriptInterface
    public void goUserCenter() { // 进入个人中心
        ActivityHome.skipActivity(activity, 2);
    }

    @JavascriptInterface
    public void shareUserCard() { // 分享名片
        Log.d(getClass().getName(), "shareUserCard");
        if (getViewport() != null)
            getViewport().screenCapture();
    }

    @JavascriptInterface
    public void goCollect() { // 收藏商品
        // Reads the saved UserInfo from Xml rather than the presenter's data, so null is passed
        // when nothing is saved.
        ActivityCollection.skipActivity(activity, new Gson().fromJson(Xml.outputString(activity, UserInfo.class.getName()), UserInfo.class));
    }

    @JavascriptInterface
    public void goMyOrder() { //我的订单
        activity.startActivity(new Intent(activity, ActivityOrder.class));
    }

    /**
     * json must carry non-null payType and order_id, for example {"payType":1,"order_id":"42"}. A
     * missing key or no UserInfo shows the failure toast. Malformed JSON is only printed as a
     * stack trace.
     */
    @JavascriptInterface
    public void pushPay(final String json) { // 支付
        try {
            UserInfo userInfo = getData();
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.isNull("payType") || jsonObject.isNull("order_id") || userInfo == null) {
                Toast.makeText(activity, activity.getString(R.string.paymentFailure), Toast.LENGTH_SHORT).show();
            } else {
                // getInt coerces payType to an int and getString returns order_id as text even
                // when it was sent as a number.
                TacticsApp.getInstance().getApi().pullPayment(jsonObject.getString("order_id"), jsonObject.getInt("payType"), userInfo.getToken())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RxAction<PaymentInfo>(activity) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Toast.makeText(activity, activity.getString(R.string.paymentFailure), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onSucceed(PaymentInfo info) {
                        // The payment info is serialized back to JSON for the payment activity to
                        // receive.
                        WXPayEntryActivity.startActivityForResult(activity, new Gson().toJson(info));
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void dismissEvaluate() { // 关闭评价
        activity.finish();
    }
}
