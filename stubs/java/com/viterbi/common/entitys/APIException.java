// Stand-in for the maker's base library (com.viterbi.common): a failed request, as handed to SimpleMyCallBack.onError.
package com.viterbi.common.entitys;

public class APIException extends Exception {
    public APIException(Throwable cause) {
        super(cause);
    }
}
