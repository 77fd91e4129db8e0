/*
 * Returns the display's width and height in pixels from the context's resources.
 */
package com.talreza.happybuy.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸
 */
public final class ScreenMetrics {

    private ScreenMetrics() {
    }

    /**
     * @return {宽, 高}，单位像素
     */
    public static int[] getScreenWH(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The values follow the current configuration, so width and height swap when the device
        // rotates.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
