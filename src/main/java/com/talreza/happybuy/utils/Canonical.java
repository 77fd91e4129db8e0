/*
 * Static input-format checks; the class cannot be instantiated.
 */
package com.talreza.happybuy.utils;

/**
 * 格式校验
 */
public final class Canonical {

    private Canonical() {
    }

    /**
     * 是否为大陆手机号：1开头，第二位3到9，共11位
     */
    public static boolean isMobile(String phone) {
        // matches() must fit the whole string, so surrounding spaces or a +86 prefix make it fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
