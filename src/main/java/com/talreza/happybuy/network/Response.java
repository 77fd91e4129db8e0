/*
 * Generic envelope around every server reply; callers compare code against the ResponseStatu
 * values and read data as the type given by T.
 */
package com.talreza.happybuy.network;

import com.google.gson.annotations.SerializedName;

/**
 * 服务器返回数据的外层结构
 *
 * @param <T> data的类型
 */
public class Response<T> {

    /**
     * Stays 0 if the key is missing, which matches neither status value.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * 返回码
     */
    public enum ResponseStatu {

        /**
         * 请求成功
         */
        SUCCEED(200),
        /**
         * 令牌无效或过期
         */
        MISTRIAL(401);

        /**
         * The numeric code this constant stands for; compare it with getCode().
         */
        private int value;

        ResponseStatu(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
