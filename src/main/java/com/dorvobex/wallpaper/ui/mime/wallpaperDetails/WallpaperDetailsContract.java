/*
 * Pairs the presenter's image fetch by URL with the view callback that receives the fetched bytes
 * as a stream.
 */
package com.dorvobex.wallpaper.ui.mime.wallpaperDetails;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.io.InputStream;

public interface WallpaperDetailsContract {

    interface Presenter extends BasePresenter {
        void getBitmap(String url);
    }

    interface View extends BaseView {
        void getBitmapSuccess(InputStream in);

    }
}
