/*
 * Gson fills the two string fields from the JSON keys score and sign_msg, and a key absent from
 * the JSON leaves its field null.
 */
package com.talreza.happybuy.model;

import com.google.gson.annotations.SerializedName;

public class Signin {

    @SerializedName("score")
    private String score;
    @SerializedName("sign_msg")
    private String signMsg;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSignMsg() {
        return signMsg;
    }

    public void setSignMsg(String signMsg) {
        this.signMsg = signMsg;
    }

}
