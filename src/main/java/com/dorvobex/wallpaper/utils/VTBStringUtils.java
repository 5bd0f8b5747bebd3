/*
 * Keyboard helper whose single method hides the soft keyboard using the window token of an
 * activity's decor view.
 */
package com.dorvobex.wallpaper.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public class VTBStringUtils {

    /** Hides the soft keyboard of the given activity. */
    public static void closeSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity, because it is cast to reach its window.
        imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
    }
}
