// Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions3): permission requests as an Observable.
package com.tbruyelle.rxpermissions3;

import androidx.fragment.app.FragmentActivity;

import com.viterbi.common.utils.PermissionManager;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits once: true when every permission is granted (asking the system for the missing ones). */
    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> PermissionManager.requestPermissions(activity, granted -> {
            emitter.onNext(granted);
            emitter.onComplete();
        }, permissions));
    }
}
