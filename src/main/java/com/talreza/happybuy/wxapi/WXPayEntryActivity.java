package com.talreza.happybuy.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.google.gson.Gson;
import com.talreza.happybuy.R;
import com.talreza.happybuy.model.PaymentInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat pay: started with a PaymentInfo as JSON it sends the PayReq, and WeChat answers here
 * (onNewIntent, or onCreate of a new instance). The outcome is read once through getResult().
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * 0 paid, 1 nothing to report, anything else failed.
     */
    private static int result = 1;

    /**
     * The app id of the last payment, for WeChat's answer.
     */
    private static String appId;

    /**
     * The payment's own request code, apart from the callers' 0 and 1.
     */
    private static final int REQUEST_CODE = 2;

    private IWXAPI api;

    /**
     * Callers pass their host Activity.
     */
    public static void startActivityForResult(Context context, String json) {
        ((Activity) context).startActivityForResult(intent(context, json), REQUEST_CODE);
    }

    public static void startActivityForResult(Fragment fragment, String json) {
        fragment.startActivityForResult(intent(fragment.getContext(), json), REQUEST_CODE);
    }

    private static Intent intent(Context context, String json) {
        Intent intent = new Intent(context, WXPayEntryActivity.class);
        intent.putExtra(WXPayEntryActivity.class.getName(), json);
        return intent;
    }

    /**
     * Returns the last outcome and goes back to 1, so each payment is reported once.
     */
    public static int getResult() {
        int value = result;
        result = 1;
        return value;
    }

    /**
     * Reads the last outcome as getResult() does and toasts it: paid for 0, failed for any value
     * but 1. Returns the outcome.
     */
    public static int showResult(Context context) {
        int value = getResult();
        if (value == 0) {
            Toast.makeText(context, context.getString(R.string.paymentSuccess), Toast.LENGTH_LONG).show();
        } else if (1 != value) {
            Toast.makeText(context, context.getString(R.string.paymentFailure), Toast.LENGTH_LONG).show();
        }
        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentInfo info = new Gson().fromJson(getIntent().getStringExtra(getClass().getName()), PaymentInfo.class);
        if (info != null) {
            appId = info.getAppid();
        }
        api = WXAPIFactory.createWXAPI(this, appId);
        api.registerApp(appId);
        if (info == null) {
            api.handleIntent(getIntent(), this);
        } else {
            PayReq req = new PayReq();
            req.appId = info.getAppid();
            req.partnerId = info.getPartnerid();
            req.prepayId = info.getPrepayid();
            req.packageValue = info.getPackageValue();
            req.nonceStr = info.getNoncestr();
            req.timeStamp = info.getTimestamp();
            req.sign = info.getSign();
            // False when WeChat is missing or refuses the request: unpaid.
            if (!api.sendReq(req)) {
                result = BaseResp.ErrCode.ERR_COMM;
                finish();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        result = baseResp.errCode;
        if (result == BaseResp.ErrCode.ERR_OK) {
            setResult(RESULT_OK);
        }
        finish();
    }
}
