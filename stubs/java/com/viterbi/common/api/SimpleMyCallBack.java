// Stand-in for the maker's base library (com.viterbi.common): the callback of a request made through BaseCommonPresenter.
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

public abstract class SimpleMyCallBack<T> {
    public abstract void onNext(T t);

    public void onError(APIException error) {
        ToastUtils.showShort("请求失败: " + error.getMessage());
    }
}
