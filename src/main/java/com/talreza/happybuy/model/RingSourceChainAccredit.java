/*
 * Authorization result read by Gson from the mid, access_token and mobile keys; it has getters
 * only, and mid stays 0 when its key is missing.
 */
package com.talreza.happybuy.model;

import com.google.gson.annotations.SerializedName;

/**
 * 权源链授权
 */
public class RingSourceChainAccredit {

    @SerializedName("mid")
    private int mid;
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("mobile")
    private String mobile;

    public int getMid() {
        return mid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getMobile() {
        return mobile;
    }
}
