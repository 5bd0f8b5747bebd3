/*
 * Defines the view and presenter pair for the home fragment: the presenter offers one fetch call,
 * and the view receives its results as two lists through separate callbacks.
 */
package com.dorvobex.wallpaper.ui.mime.main.fra;

import com.dorvobex.wallpaper.entitys.WallpaperEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface OneMainFragmentContract {
    public interface View extends BaseView {
        void showWallpaperInfo(List<WallpaperEntity> list);

        void showTouxiangInfo(List<WallpaperEntity> list);

    }

    public interface Presenter extends BasePresenter {
        void getWallpaperInfo();
    }
}
