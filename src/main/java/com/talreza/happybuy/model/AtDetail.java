/*
 * Gson model of one page of AT records. data holds the entries, each with a float amount, a time
 * and a message, and nothing here checks or converts them beyond Gson's mapping.
 */
package com.talreza.happybuy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * AT明细的一页
 */
public class AtDetail {

    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * 一条AT记录：正数转入，负数转出
     */
    public static class Data {

        @SerializedName("value")
        private float value;
        /**
         * 秒
         */
        @SerializedName("time")
        private long time;
        @SerializedName("msg")
        private String msg;

        public float getValue() {
            return value;
        }

        public long getTime() {
            return time;
        }

        public String getMsg() {
            return msg;
        }
    }
}
