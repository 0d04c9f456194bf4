/*
 * Checks a BasicsResponse like RxBasicsFunc1 but passes the whole response on, so that code and
 * message stay available to subscribers.
 */
package com.ixvera.base.dao.rx;

import android.util.Log;

import com.ixvera.base.dao.exception.ApiException;
import com.ixvera.base.dao.po.BasicsResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class RxBasicsFunc3<T> implements Function<BasicsResponse<T>, Observable<BasicsResponse<T>>> {
    @Override
    public Observable<BasicsResponse<T>> apply(BasicsResponse<T> response) throws Exception {
        Log.i("HttpUrlData",new Gson().toJson(response));
        if (response.getCode() == 1) {
            // The response object itself is emitted, not just getData(), so callers can read
            // fields besides the payload.
            return Observable.just(response);
        } else { //非1的所有都当失败处理
            return Observable.error(new ApiException(response.getCode(),response.getMsg()));
        }

    }
}
