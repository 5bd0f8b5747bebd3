// Stand-in for the maker's base library (com.viterbi.common): the app's remembered consents, in SharedPreferences.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static final String ARGEE_PRIVACY = "argeePrivacy";
    private static final String APP_PERMISSION_STATUS = "appPermissionStatus";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("common", Context.MODE_PRIVATE);
    }

    public static boolean getArgeePrivacy(Context context) {
        return prefs(context).getBoolean(ARGEE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agreed) {
        prefs(context).edit().putBoolean(ARGEE_PRIVACY, agreed).apply();
    }

    public static boolean getAppPermissionStatus(Context context) {
        return prefs(context).getBoolean(APP_PERMISSION_STATUS, false);
    }

    public static void setAppPermissionStatus(Context context, boolean asked) {
        prefs(context).edit().putBoolean(APP_PERMISSION_STATUS, asked).apply();
    }
}
