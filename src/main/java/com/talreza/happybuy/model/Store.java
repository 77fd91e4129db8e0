/*
 * One page of the shop listing, parsed by Gson: a list of shops, each with its id, logo, names,
 * view count and goods count.
 */
package com.talreza.happybuy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 店铺街的一页
 */
public class Store {

    /**
     * Null if the page JSON omits the key; an empty page arrives as an empty list.
     */
    @SerializedName("lists")
    private List<Lists> lists;

    public List<Lists> getLists() {
        return lists;
    }

    /**
     * 店铺
     */
    public static class Lists {

        @SerializedName("id")
        private int id;
        @SerializedName("logo")
        private String logo;
        @SerializedName("supplier_name")
        private String supplierName;
        @SerializedName("user_name")
        private String userName;
        /**
         * Both counts are ints and stay 0 when their keys are missing.
         */
        @SerializedName("views")
        private int views;
        @SerializedName("goods_num")
        private int goodsNum;

        public int getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public String getUserName() {
            return userName;
        }

        public int getViews() {
            return views;
        }

        public int getGoodsNum() {
            return goodsNum;
        }
    }
}
