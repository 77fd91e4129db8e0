/*
 * Gson model of a goods search result: goods wraps one page, whose data list holds the items. Each
 * item carries id, image, name, price, pay type, AT price and two reward figures.
 * Home.ThinkLike.DataX extends Data, so those entries share exactly these keys and getters.
 */
package com.talreza.happybuy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 商品搜索结果
 */
public class Cargos {

    /**
     * This stays null when the JSON lacks goods, so getGoods().getData() needs the key to be
     * present.
     */
    @SerializedName("goods")
    private Goods goods;

    public Goods getGoods() {
        return goods;
    }

    /**
     * 一页商品
     */
    public static class Goods {

        @SerializedName("data")
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        /**
         * 商品：payType为2时奖励price+atPrice，为1时奖励atPrice
         */
        public static class Data {

            @SerializedName("id")
            private int id;
            @SerializedName("images")
            private String images;
            @SerializedName("name")
            private String name;
            /**
             * Prices and rewards are floats, which hold decimals only approximately; 0.1 is stored
             * as about 0.100000001.
             */
            @SerializedName("price")
            private float price;
            /**
             * This is an int, so Gson fails the parse if pay_type has a fraction.
             */
            @SerializedName("pay_type")
            private int payType;
            @SerializedName("at_price")
            private float atPrice;
            @SerializedName("reward_total")
            private float rewardTotal;
            @SerializedName("reward_ones")
            private float rewardOnes;

            public int getId() {
                return id;
            }

            public String getImages() {
                return images;
            }

            public String getName() {
                return name;
            }

            public float getPrice() {
                return price;
            }

            public int getPayType() {
                return payType;
            }

            public float getAtPrice() {
                return atPrice;
            }

            public float getRewardTotal() {
                return rewardTotal;
            }

            public float getRewardOnes() {
                return rewardOnes;
            }
        }
    }
}
