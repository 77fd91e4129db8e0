/*
 * Keeps one lazily created TacticsApp whose constructor asks the inherited getRetrofit() for a
 * Retrofit and builds the Api proxy from it. Callers reach the shop endpoints through
 * getInstance().getApi(). host() gives the server base address, and the static methods give the
 * web page addresses.
 */
package com.talreza.happybuy.network;

/**
 * app相关的网络请求实现策略
 */
public class TacticsApp extends ApiStrategy {

    public static final TacticsApp getInstance() {
        if (tacticsApp == null) {
            tacticsApp = new TacticsApp();
        }
        return tacticsApp;
    }

    protected TacticsApp() {
        api = getRetrofit().create(Api.class);
    }

    @Override
    public final String host() {
        return "https://api.shop.example/";
    }

    /**
     * 网页画面访问域名
     *
     * @return
     */
    public static String webHost() {
        return webUrl() + "/goods/mobile/";
    }

    /**
     * 网页画面访问域名
     *
     * @return
     */
    public static String webUrl() {
        return "http://www.shop.example";
    }

    /**
     * 网页画面访问域名
     *
     * @return
     */
    public static String webH5() {
        return "https://h5.shop.example/shop/index?id=";
    }

    public Api getApi() {
        return api;
    }

    /**
     * api的实例
     */
    private Api api;

    /**
     * TacticsApp的实例
     */
    private static TacticsApp tacticsApp;
}
