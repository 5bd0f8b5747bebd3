// Stand-in for the maker's base library (com.viterbi.common): runtime permission requests.
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

public class PermissionManager {
    private static int requests;

    public interface PermissionListener {
        void requestResult(boolean isAllGranted);
    }

    /** Answers at once when all are granted, else asks the system (activity must be a ComponentActivity) and answers with its result. */
    @SuppressWarnings("unchecked")
    public static void requestPermissions(Activity activity, PermissionListener listener, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.requestResult(true);
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "PermissionManager" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher[0].unregister();
                    listener.requestResult(!result.isEmpty() && !result.containsValue(false));
                });
        launcher[0].launch(permissions);
    }
}
