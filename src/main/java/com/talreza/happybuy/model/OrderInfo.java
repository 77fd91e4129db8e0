/*
 * Plain Gson model of one order's details, filled from the JSON key named in each @SerializedName
 * and read back only through getters. Amounts arrive and stay as strings, so any sum or comparison
 * needs parsing first. The goods lines sit in the nested OrderGoods list, one entry per goods
 * type, each with its own quantity and unit price.
 */
package com.talreza.happybuy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单详情
 */
public class OrderInfo {

    @SerializedName("supplier_name")
    private String supplierName;
    @SerializedName("order_status")
    private String orderStatus;
    @SerializedName("consignee")
    private String consignee;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("address")
    private String address;
    /**
     * 支付方式
     */
    @SerializedName("pay_name")
    private String payName;
    /**
     * 商品金额
     */
    @SerializedName("goods_amount")
    private String goodsAmount;
    /**
     * 运费
     */
    @SerializedName("shipping_fee")
    private String shippingFee;
    /**
     * 实付金额
     */
    @SerializedName("money_paid")
    private String moneyPaid;
    /**
     * Gson leaves this null when the key is absent, and an empty JSON array gives an empty list,
     * so callers must tell the two apart.
     */
    @SerializedName("order_goods")
    private List<OrderGoods> orderGoods;

    public String getSupplierName() {
        return supplierName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getPayName() {
        return payName;
    }

    /**
     * Kept as text exactly as the server formatted it, so no rounding happens here.
     */
    public String getGoodsAmount() {
        return goodsAmount;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getMoneyPaid() {
        return moneyPaid;
    }

    public List<OrderGoods> getOrderGoods() {
        return orderGoods;
    }

    /**
     * 订单里的一种商品
     */
    public static class OrderGoods {

        @SerializedName("goods_images")
        private String goodsImages;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("specification_name")
        private String specificationName;
        /**
         * The only numeric field; a missing key leaves it at 0.
         */
        @SerializedName("goods_number")
        private int goodsNumber;
        @SerializedName("goods_price")
        private String goodsPrice;

        public String getGoodsImages() {
            return goodsImages;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getSpecificationName() {
            return specificationName;
        }

        public int getGoodsNumber() {
            return goodsNumber;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }
    }
}
