/*
 * Meant as a flatMap step, since it maps a reply to an Observable. It logs every reply, and any
 * code other than 1 becomes an ApiException error holding the reply's code and message, which
 * subscribers then receive in onError.
 */
package com.ixvera.base.dao.rx;

import android.util.Log;

import com.ixvera.base.dao.exception.ApiException;
import com.ixvera.base.dao.po.BasicsResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 只关心成功与否的接口: code==1 时给出 true, 其余当失败处理
 */
public class RxBasicsFunc2<T> implements Function<BasicsResponse<?>, Observable<Boolean>> {
    @Override
    public Observable<Boolean> apply(BasicsResponse<?> response) throws Exception {
        // Makes a new Gson on each call and serializes the whole reply, data included, under the
        // log tag HttpUrlData.
        Log.i("HttpUrlData", new Gson().toJson(response));
        if (response.getCode() == 1) {
            return Observable.just(true);
        } else {
            return Observable.error(new ApiException(response.getCode(), response.getMsg()));
        }
    }
}
