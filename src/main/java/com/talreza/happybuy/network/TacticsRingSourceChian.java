/*
 * Same lazy singleton as TacticsApp, but the Retrofit proxy is created for ApiRingSourceChain, and
 * host() returns the chain platform's address; callers use getInstance().getApi().
 */
package com.talreza.happybuy.network;

public class TacticsRingSourceChian extends ApiStrategy {

    public static final TacticsRingSourceChian getInstance() {
        if (tacticsRingSourceChian == null) {
            tacticsRingSourceChian = new TacticsRingSourceChian();
        }
        return tacticsRingSourceChian;
    }

    protected TacticsRingSourceChian() {
        api = getRetrofit().create(ApiRingSourceChain.class);
    }

    @Override
    public final String host() {
        // Unlike TacticsApp's host, this value has no trailing slash.
        return "https://platform.chain.example";
    }

    public ApiRingSourceChain getApi() {
        return api;
    }

    /**
     * api的实例
     */
    private ApiRingSourceChain api;

    /**
     * TacticsRingSourceChian的实例
     */
    private static TacticsRingSourceChian tacticsRingSourceChian;
}
