/*
 * Application setup. A static block gives every SmartRefreshLayout a default header and footer.
 * onCreate stores the app context and a PreferenceProvider in static fields for the whole app, and
 * routes RxJava errors to the log. getLocation reads the saved location back through that
 * provider, so it needs onCreate to have run. selectPhotoShow picks the best local file path of a
 * picked media item.
 */
package com.ixvera.zhuangxiugong;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixvera.zhuangxiugong.utils.PreferenceProvider;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.plugins.RxJavaPlugins;

public class MyApplication extends Application {
    public static Context mContext;
    public static PreferenceProvider mPreferenceProvider;

    static {
        // 同 v1, 每个刷新布局 (v1 替身与 v2 内核) 都有默认的 header 和 footer: 没有 footer 时 setNoMoreData
        // 与内核互相调用停不下来, 没有 header 时下拉刷新结束不了
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Shared statics; they are set here before any activity is created.
        mContext = this;
        mPreferenceProvider = new PreferenceProvider(this);
        // success() 里抛出的异常只记日志, 不让进程崩溃
        RxJavaPlugins.setErrorHandler(e -> Log.e("MyApplication", "Rx error", e));
    }

    /**
     * 本地保存的最近一次定位, 没有时为 null
     */
    public static BDLocation getLocation() {
        String json = mPreferenceProvider.getLocation();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // new Gson on each call; malformed JSON gives null, like an empty value.
            return new Gson().fromJson(json, BDLocation.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * 选中的图片/视频在本机的文件路径: 裁剪图、压缩图优先
     */
    public static String selectPhotoShow(Context context, LocalMedia media) {
        // Each path is used only if its flag holds and it is non-empty; otherwise the next one is
        // tried. The order is crop, then compress, then the Android Q copy, then the real path,
        // and getPath() as the last resort.
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }
}
