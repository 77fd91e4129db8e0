/*
 * Gson model of the home screen payload: banner ads, featured categories, block records, eight
 * product shelves and a recommendation list. The shelves good, products, cloth, bag, ele, protect,
 * home_life and child all share the Good type of image, link and name. think_like reuses the
 * search-result item through DataX. Every field is null when its JSON key is absent.
 */
package com.talreza.happybuy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页数据
 */
public class Home {

    @SerializedName("ad")
    private List<Ad> ad;
    @SerializedName("scene")
    private List<Scene> scene;
    /**
     * This is an object wrapping a data array, unlike ad and scene, which are bare arrays.
     */
    @SerializedName("blocks")
    private Blocks blocks;
    @SerializedName("good")
    private List<Good> good;
    /**
     * Each shelf key maps to its own list, though all use Good. For example, home_life becomes
     * homeLife and getHomeLife.
     */
    @SerializedName("products")
    private List<Good> products;
    @SerializedName("cloth")
    private List<Good> cloth;
    @SerializedName("bag")
    private List<Good> bag;
    @SerializedName("ele")
    private List<Good> ele;
    @SerializedName("protect")
    private List<Good> protect;
    @SerializedName("home_life")
    private List<Good> homeLife;
    @SerializedName("child")
    private List<Good> child;
    /**
     * This is an object wrapping a data array of DataX items.
     */
    @SerializedName("think_like")
    private ThinkLike thinkLike;

    public List<Ad> getAd() {
        return ad;
    }

    public List<Scene> getScene() {
        return scene;
    }

    public Blocks getBlocks() {
        return blocks;
    }

    public List<Good> getGood() {
        return good;
    }

    public List<Good> getProducts() {
        return products;
    }

    public List<Good> getCloth() {
        return cloth;
    }

    public List<Good> getBag() {
        return bag;
    }

    public List<Good> getEle() {
        return ele;
    }

    public List<Good> getProtect() {
        return protect;
    }

    public List<Good> getHomeLife() {
        return homeLife;
    }

    public List<Good> getChild() {
        return child;
    }

    public ThinkLike getThinkLike() {
        return thinkLike;
    }

    /**
     * 轮播广告：图片和链接
     */
    public static class Ad {

        /**
         * Both values are kept as given, and nothing here checks them as URLs.
         */
        @SerializedName("ad_code")
        private String adCode;
        @SerializedName("ad_link")
        private String adLink;

        public String getAdCode() {
            return adCode;
        }

        public String getAdLink() {
            return adLink;
        }
    }

    /**
     * 推荐分类
     */
    public static class Scene {

        @SerializedName("cat_name")
        private String catName;
        @SerializedName("url")
        private String url;
        @SerializedName("cover_img")
        private String coverImg;

        public String getCatName() {
            return catName;
        }

        public String getUrl() {
            return url;
        }

        public String getCoverImg() {
            return coverImg;
        }
    }

    /**
     * 区块链订单
     */
    public static class Blocks {

        @SerializedName("data")
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public static class Data {

            /**
             * Height, hash and order count all arrive and stay as strings, with no numeric
             * parsing.
             */
            @SerializedName("height")
            private String height;
            @SerializedName("hash")
            private String hash;
            @SerializedName("order_count")
            private String orderCount;

            public String getHeight() {
                return height;
            }

            public String getHash() {
                return hash;
            }

            public String getOrderCount() {
                return orderCount;
            }
        }
    }

    /**
     * 首页商品：图片、链接和名称
     */
    public static class Good {

        /**
         * src and href are kept as raw strings from the server.
         */
        @SerializedName("src")
        private String src;
        @SerializedName("href")
        private String href;
        @SerializedName("goods_name")
        private String goodsName;

        public String getSrc() {
            return src;
        }

        public String getHref() {
            return href;
        }

        public String getGoodsName() {
            return goodsName;
        }
    }

    /**
     * 猜你喜欢
     */
    public static class ThinkLike {

        /**
         * DataX adds nothing of its own. Gson maps inherited fields, so each entry reads id,
         * images, name, price, pay_type, at_price and the reward keys exactly as a search item
         * does.
         */
        @SerializedName("data")
        private List<DataX> data;

        public List<DataX> getData() {
            return data;
        }

        /**
         * 商品，与搜索结果的商品相同
         */
        public static class DataX extends Cargos.Goods.Data {
        }
    }
}
