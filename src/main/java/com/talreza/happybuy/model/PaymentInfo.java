/*
 * Carries the payment parameters read from the server's lowercase JSON keys, so they can be copied
 * one by one into a PayReq without change.
 */
package com.talreza.happybuy.model;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付的参数，即PayReq所需的内容
 */
public class PaymentInfo {

    @SerializedName("appid")
    private String appid;
    @SerializedName("partnerid")
    private String partnerid;
    @SerializedName("prepayid")
    private String prepayid;
    /**
     * 固定为Sign=WXPay
     */
    @SerializedName("package")
    private String packageValue;
    @SerializedName("noncestr")
    private String noncestr;
    @SerializedName("timestamp")
    private String timestamp;
    /**
     * Passed on exactly as received; nothing in this class computes or checks a signature.
     */
    @SerializedName("sign")
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
