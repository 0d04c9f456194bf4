/*
 * Base Observer for network streams that sends each emitted value to the abstract success method
 * and maps every failure to a single error(code, message) call. Network, timeout and JSON failures
 * use the generic error code with the exception's message, while ApiException keeps its own code
 * and message. Some ApiException codes also broadcast events: one bus gets the exception itself,
 * and another bus gets the token-expired tag that BasicsActivity listens for. By default error
 * logs the message and shows it as a toast, and subclasses can override it.
 */
package com.ixvera.base.dao.rx;

import android.util.Log;

import com.ixvera.base.config.BasicsConfig;
import com.ixvera.base.dao.exception.ApiException;
import com.ixvera.base.utils.UIUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class RxBasicsObserver<T> implements Observer<T> {

    /**
     * 订阅
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * 响应
     *
     * @param value 响应的数据
     */
    @Override
    public void onNext(T value) {
        success(value);
    }

    /**
     * 失败或者错误方法
     *
     * @param e 错误
     */
    @Override
    public void onError(Throwable e) {
        // The branches are checked in order, so a subclass is handled by the first type it
        // matches, and anything unmatched falls through to the last branch with the generic code.
        if (e instanceof TimeoutException) {
            error(BasicsConfig.BASICS_CONFIG_ERROR_CODE, e.getMessage());
        } else if (e instanceof SocketTimeoutException) {
            error(BasicsConfig.BASICS_CONFIG_ERROR_CODE, e.getMessage());
        } else if (e instanceof ConnectException) {
            error(BasicsConfig.BASICS_CONFIG_ERROR_CODE, e.getMessage());
        } else if (e instanceof UnknownHostException) {
            error(BasicsConfig.BASICS_CONFIG_ERROR_CODE, e.getMessage());
        } else if (e instanceof JsonSyntaxException) {
            error(BasicsConfig.BASICS_CONFIG_ERROR_CODE, e.getMessage());
        } else if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            // 特定错误码通过 RxBus 广播
            if (apiException.getCode() == -998 || apiException.getCode() == -201) {
                // This goes through the commoncore RxBus, which is a different bus from the one
                // used for the token event below.
                RxBus.getInstance().post(apiException);
            }
            // For -201, -202 and -203 the token-expired event is posted before error is called. A
            // -201 therefore produces both broadcasts, and every ApiException still ends up in
            // error.
            if (apiException.getCode() != -201
                    && apiException.getCode() != -202
                    && apiException.getCode() != -203) {
                error(apiException.getCode(), apiException.getMsg());
            } else {  // 发送 token 失效事件
                // Subscribers registered for this tag, such as BasicsActivity.tokenBeOverdue, get
                // the literal string "null" as payload, which they do not read.
                com.hwangjr.rxbus.RxBus.get().post(
                        BasicsConfig.EventConfig.EVENT_CONFIG_TOKEN_BE_OVERDUE, "null");

                error(apiException.getCode(),apiException.getMsg());
            }
        } else {
            error(BasicsConfig.BASICS_CONFIG_ERROR_CODE, e.getMessage());
        }
    }

    /**
     * 失败或者错误方法
     *
     * @param code    错误码
     * @param message 错误信息
     */
    protected void error(int code, String message) {
        // The empty-string prefix makes a null message print as "null" instead of failing.
        Log.e("TAG", "" + message);
        UIUtils.showToast("" + message);
    }

    /**
     * 成功后的回调方法
     *
     * @param data 数据
     */
    protected abstract void success(T data);

    /**
     * 完成
     */
    @Override
    public void onComplete() {

    }
}
