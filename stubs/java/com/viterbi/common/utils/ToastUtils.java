// Stand-in for the maker's base library (com.viterbi.common): short toasts without passing a context.
package com.viterbi.common.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Context appContext;

    /** Keeps the application context; BaseActivity.onCreate calls this. */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void showShort(String msg) {
        Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
    }
}
