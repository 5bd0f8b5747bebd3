// Stand-in for the maker's base library (com.viterbi.common): a presenter with a Gson and an ApiWrapper.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected Gson mGson = new Gson();
    protected ApiWrapper mApiWrapper = new ApiWrapper();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    /** Runs the request on an io thread; the value, or the failure, reaches callBack on the main thread. */
    @SuppressWarnings("unchecked")
    protected <T> void newMyConsumer(Observable<?> observable, SimpleMyCallBack<T> callBack) {
        ((Observable<T>) observable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onNext, e -> {
                    view.hideLoading();
                    callBack.onError(new APIException(e));
                });
    }
}
