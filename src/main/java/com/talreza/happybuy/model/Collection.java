/*
 * Gson model of a favourites list. Each entry carries its own id, the goods id, image, name and
 * price, plus a local delete mark used while editing. Only that mark can change after parsing,
 * through setDelete.
 */
package com.talreza.happybuy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 我的收藏
 */
public class Collection {

    @SerializedName("collects")
    private List<Collects> collects;

    public List<Collects> getCollects() {
        return collects;
    }

    /**
     * 一条收藏
     */
    public static class Collects {

        @SerializedName("id")
        private int id;
        @SerializedName("goods_id")
        private int goodsId;
        @SerializedName("new_images")
        private String newImages;
        @SerializedName("name")
        private String name;
        /**
         * The price is kept as the String the server sends, so any arithmetic needs parsing first.
         */
        @SerializedName("price")
        private String price;
        /**
         * 编辑时是否选中删除，只在本地
         */
        private transient boolean delete;

        public int getId() {
            return id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getNewImages() {
            return newImages;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public boolean isDelete() {
            return delete;
        }

        /**
         * This is the only setter in the model, and it changes the in-memory entry only.
         */
        public void setDelete(boolean delete) {
            this.delete = delete;
        }
    }
}
