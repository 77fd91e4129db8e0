/*
 * Gson model of a points account: the total, a list of point records, and two web addresses. Every
 * value is a String as sent, so nothing is parsed or summed here.
 */
package com.talreza.happybuy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我的积分
 */
public class Integral {

    /**
     * The total is text, so any comparison or sum must parse it first.
     */
    @SerializedName("integral")
    private String integral;
    @SerializedName("integral_list")
    private List<IntegralOrder> integralList;
    /**
     * 积分专区的网址，不带参数
     */
    @SerializedName("points_district")
    private String pointsDistrict;
    /**
     * 积分转让的网址，不带参数
     */
    @SerializedName("points_trans")
    private String pointsTrans;

    public String getIntegral() {
        return integral;
    }

    public List<IntegralOrder> getIntegralList() {
        return integralList;
    }

    public String getPointsDistrict() {
        return pointsDistrict;
    }

    public String getPointsTrans() {
        return pointsTrans;
    }

    /**
     * 一条积分记录
     */
    public static class IntegralOrder {

        /**
         * Type, time and amount are all strings, kept exactly as the server formats them.
         */
        @SerializedName("integral_type")
        private String integralType;
        @SerializedName("msg")
        private String msg;
        @SerializedName("time")
        private String time;
        @SerializedName("integral")
        private String integral;

        public String getIntegralType() {
            return integralType;
        }

        public String getMsg() {
            return msg;
        }

        public String getTime() {
            return time;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
