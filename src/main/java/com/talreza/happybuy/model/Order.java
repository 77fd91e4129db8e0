/*
 * Gson model of an order list: orders wraps a data array of orders, each with id, supplier, status
 * text, total, rating flag and its goods. Data and Goods are both Parcelable, so one order can be
 * written to a Parcel with its goods included. Data writes its scalar fields and then the list
 * through writeTypedList, and its Parcel constructor rebuilds the list with Goods.CREATOR. In both
 * classes, write and read order must match field for field.
 */
package com.talreza.happybuy.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单列表
 */
public class Order {

    /**
     * This stays null when the orders key is absent.
     */
    @SerializedName("orders")
    private Orders orders;

    public Orders getOrders() {
        return orders;
    }

    /**
     * Orders only wraps the data array and is not Parcelable, so only single Data entries go into
     * a Parcel.
     */
    public static class Orders {

        @SerializedName("data")
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        /**
         * 一个订单，isRate为0时未评价
         */
        public static class Data implements Parcelable {

            @SerializedName("id")
            private int id;
            @SerializedName("supplier_name")
            private String supplierName;
            @SerializedName("order_status")
            private String orderStatus;
            /**
             * The total is kept as a String, exactly as sent.
             */
            @SerializedName("total_money")
            private String totalMoney;
            @SerializedName("is_rate")
            private int isRate;
            @SerializedName("goods")
            private List<Goods> goods;

            public int getId() {
                return id;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getTotalMoney() {
                return totalMoney;
            }

            public int getIsRate() {
                return isRate;
            }

            public List<Goods> getGoods() {
                return goods;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The sequence is int, three strings, int, then the goods list, and the Parcel
                // constructor reads the same sequence.
                dest.writeInt(this.id);
                dest.writeString(this.supplierName);
                dest.writeString(this.orderStatus);
                dest.writeString(this.totalMoney);
                dest.writeInt(this.isRate);
                // For a null list this writes -1. Otherwise it writes the size and then each Goods
                // through its own writeToParcel.
                dest.writeTypedList(this.goods);
            }

            public Data() {
            }

            protected Data(Parcel in) {
                this.id = in.readInt();
                this.supplierName = in.readString();
                this.orderStatus = in.readString();
                this.totalMoney = in.readString();
                this.isRate = in.readInt();
                // This reads the size and builds that many Goods with Goods.CREATOR. For example,
                // two written goods return as a two-element ArrayList, while -1 gives back null
                // rather than an empty list.
                this.goods = in.createTypedArrayList(Goods.CREATOR);
            }

            public static final Parcelable.Creator<Data> CREATOR = new Parcelable.Creator<Data>() {
                @Override
                public Data createFromParcel(Parcel source) {
                    return new Data(source);
                }

                @Override
                public Data[] newArray(int size) {
                    // The array holds only nulls, and Parcel fills it.
                    return new Data[size];
                }
            };

            /**
             * 订单里的一种商品，name为规格
             */
            public static class Goods implements Parcelable {

                @SerializedName("images")
                private String images;
                @SerializedName("goods_name")
                private String goodsName;
                @SerializedName("name")
                private String name;
                /**
                 * The quantity is an int, while the price is a String, so a line total needs the
                 * price parsed first.
                 */
                @SerializedName("goods_number")
                private int goodsNumber;
                @SerializedName("goods_price")
                private String goodsPrice;

                public String getImages() {
                    return images;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getName() {
                    return name;
                }

                public int getGoodsNumber() {
                    return goodsNumber;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // The order is three strings, an int, then a string, matching the Parcel
                    // constructor below.
                    dest.writeString(this.images);
                    dest.writeString(this.goodsName);
                    dest.writeString(this.name);
                    dest.writeInt(this.goodsNumber);
                    dest.writeString(this.goodsPrice);
                }

                public Goods() {
                }

                /**
                 * Fields are read in the write order, so the quantity comes fourth.
                 */
                protected Goods(Parcel in) {
                    this.images = in.readString();
                    this.goodsName = in.readString();
                    this.name = in.readString();
                    this.goodsNumber = in.readInt();
                    this.goodsPrice = in.readString();
                }

                /**
                 * Data's Parcel constructor depends on this CREATOR to rebuild its goods list.
                 */
                public static final Parcelable.Creator<Goods> CREATOR = new Parcelable.Creator<Goods>() {
                    @Override
                    public Goods createFromParcel(Parcel source) {
                        return new Goods(source);
                    }

                    @Override
                    public Goods[] newArray(int size) {
                        return new Goods[size];
                    }
                };
            }
        }
    }
}
