/*
 * Pairs a launcher view that can advance to the main screen with a presenter exposing
 * permission-dependent setup.
 */
package com.dorvobex.wallpaper.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView {

        void toMain();
    }

    interface Presenter extends BasePresenter {

        void initWithPermissions();
    }
}
