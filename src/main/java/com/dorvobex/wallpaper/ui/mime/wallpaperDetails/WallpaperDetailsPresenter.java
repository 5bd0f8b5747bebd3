/*
 * Fetches the raw response body of an image URL through the shared API wrapper and passes its byte
 * stream to the view.
 */
package com.dorvobex.wallpaper.ui.mime.wallpaperDetails;

import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import okhttp3.ResponseBody;

public class WallpaperDetailsPresenter extends BaseCommonPresenter<WallpaperDetailsContract.View> implements WallpaperDetailsContract.Presenter{

    public WallpaperDetailsPresenter(WallpaperDetailsContract.View view) {
        super(view);
    }

    @Override
    public void getBitmap(String url) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_responseBody(url), new SimpleMyCallBack<ResponseBody>() {
            @Override
            public void onNext(ResponseBody o) {
                // The stream is passed on unread, and the view decodes it. On an error only the
                // base handler runs, so the view's bitmap stays null.
                view.getBitmapSuccess(o.byteStream());
            }

            @Override
            public void onError(APIException error) {
                super.onError(error);
            }
        });
    }
}
