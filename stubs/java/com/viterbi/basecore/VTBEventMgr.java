// Stand-in for the maker's ad/event manager (com.viterbi.basecore): no ads, every event finishes at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public interface EventCallback {
        void eventFinish();
    }

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventActivity(Activity activity) {
    }
}
