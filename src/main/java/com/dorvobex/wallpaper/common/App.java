package com.dorvobex.wallpaper.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.viterbi.basecore.VTBEventMgr;

import java.util.ArrayList;
import java.util.List;

public class App extends Application {

    private static App instance;

    /** Every activity created and not yet destroyed, so exit() can finish them all. */
    private final List<Activity> activities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    /** Starts the third-party SDKs; called only after the privacy terms are accepted. */
    public void initThirdSdk() {
        VTBEventMgr.getInstance();
    }

    /** Closes the app by finishing every open activity; the process itself is left running. */
    public void exit() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
