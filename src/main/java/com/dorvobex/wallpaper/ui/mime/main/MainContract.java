/*
 * Declares empty View and Presenter interfaces for the main screen, extending the base types
 * without adding methods.
 */
package com.dorvobex.wallpaper.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface View extends BaseView{
    }
    interface Presenter extends BasePresenter {
    }
}
