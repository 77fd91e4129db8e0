/*
 * Parsed voucher data: a balance string plus a list of records, each with a type, message, time
 * and amount.
 */
package com.talreza.happybuy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我的代金券
 */
public class Voucher {

    /**
     * 代金券余额
     */
    @SerializedName("list")
    private String list;
    @SerializedName("vouchers_list")
    private List<VouchersList> vouchersList;

    /**
     * Returns the balance string despite its name; it is not a collection.
     */
    public String getList() {
        return list;
    }

    public List<VouchersList> getVouchersList() {
        return vouchersList;
    }

    /**
     * 一条代金券记录
     */
    public static class VouchersList {

        /**
         * Kept as a string; no mapping of its values is done in this class.
         */
        @SerializedName("c_type")
        private String cType;
        @SerializedName("msg")
        private String msg;
        @SerializedName("time")
        private String time;
        @SerializedName("voucher")
        private String voucher;

        /**
         * The getter's name capitalises the c, so it reads getCType rather than getcType.
         */
        public String getCType() {
            return cType;
        }

        public String getMsg() {
            return msg;
        }

        public String getTime() {
            return time;
        }

        public String getVoucher() {
            return voucher;
        }
    }
}
