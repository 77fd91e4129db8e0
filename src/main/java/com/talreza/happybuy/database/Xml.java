/*
 * Static helpers that write and read string values in one private SharedPreferences file named
 * after this class.
 */
package com.talreza.happybuy.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地键值存储
 */
public final class Xml {

    private Xml() {
    }

    /**
     * 保存，value为null时删除
     */
    public static void inputString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read straight after sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * 读取，没有时返回null
     */
    public static String outputString(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(Xml.class.getName(), Context.MODE_PRIVATE);
    }
}
