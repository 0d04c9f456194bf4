/*
 * Builds one shared Retrofit object and hands out API service proxies from it. Its OkHttp client
 * has 15 s connect and 30 s read timeouts. Gson parses bodies, and the RxJava 2 adapter lets
 * service methods return Observables. Callers get the factory through getInstance and then call
 * create with a service interface.
 */
package com.ixvera.base.dao.factory;

import android.content.Context;
import android.text.TextUtils;

import com.ixvera.base.config.BasicsConfig;
import com.ixvera.zhuangxiugong.MyApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例: 基础地址取 BasicsConfig.BASICS_CONFIG_HOST_URL, 系统属性 basics.host.url 可另指;
 * 登录后的 token 放在请求头 "token" 里
 */
public class RetrofitFactory {
    /**
     * volatile makes a fully built instance visible to other threads in the double-checked lock in
     * getInstance.
     */
    private static volatile RetrofitFactory instance;
    private final Retrofit retrofit;

    private RetrofitFactory() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read again on every request, so a login or logout after the
                    // client is built applies to the next call; a null provider or an empty token
                    // sends the request unchanged.
                    String token = MyApplication.mPreferenceProvider == null
                            ? null : MyApplication.mPreferenceProvider.getToken();
                    if (!TextUtils.isEmpty(token)) {
                        // header replaces any token header already on the request rather than
                        // adding a second one.
                        request = request.newBuilder()
                                .header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("basics.host.url", BasicsConfig.BASICS_CONFIG_HOST_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitFactory getInstance(Context context) {
        // The outer null check skips locking once the instance exists; the inner one, inside the
        // lock, stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (RetrofitFactory.class) {
                if (instance == null) {
                    instance = new RetrofitFactory();
                }
            }
        }
        return instance;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
