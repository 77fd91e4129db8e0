/*
 * Helper that launches another app on the device by package name.
 */
package com.talreza.happybuy.utils;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

/**
 * 打开本机安装的应用
 */
public final class LocalApk {

    /**
     * Atom应用的包名
     */
    public static final String ATOM = "com.talreza.atom";

    private LocalApk() {
    }

    /**
     * 打开Atom，未安装时提示
     */
    public static void openAtom(Activity activity) {
        // Returns null when the package is not installed or has no launcher activity; both cases
        // fall through to the toast.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(ATOM);
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            // Uses the activity as context, so the message appears over the current screen.
            Toast.makeText(activity, "请先安装Atom", Toast.LENGTH_LONG).show();
        }
    }
}
