/*
 * A lazily created singleton that uploads a local video file to OSS. init must run first: it keeps
 * the YunActModel and builds the client from its endpoint and its temporary key id, secret and
 * token. uploadVideo then sends an asynchronous put to the model's bucket. Through a main-looper
 * Handler it calls onSuccessPath with a public URL for the object, or onError. A missing client or
 * path also ends in onError.
 */
package com.ixvera.zhuangxiugong.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.ixvera.zhuangxiugong.bean.YunActModel;

/**
 * 视频上传到阿里云 OSS (getOssConfig 给的临时凭证); 结果在主线程回调 listener, 成功时给出视频的地址
 */
public class AliyunOssManage {
    private static AliyunOssManage instance;

    /**
     * Posting through this handler puts every listener call on the main thread, whatever thread
     * OSS calls back on.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OSS oss;
    private YunActModel model;
    /**
     * One listener serves the whole singleton; setting a new one replaces the old, and each result
     * goes to whichever is set when the posted code runs.
     */
    private AliyunOssManageListener listener;

    public static synchronized AliyunOssManage getInstance() {
        if (instance == null) {
            instance = new AliyunOssManage();
        }
        return instance;
    }

    public OSS init(YunActModel model, Context context) {
        this.model = model;
        oss = new OSSClient(context.getApplicationContext(), model.getEndpoint(),
                new OSSStsTokenCredentialProvider(model.getAccess_key_id(), model.getAccess_key_secret(),
                        model.getSecurity_token()));
        return oss;
    }

    public void setAliyunOssManageListener(AliyunOssManageListener listener) {
        this.listener = listener;
    }

    /**
     * 异步上传本地视频, 对象名 video/时间戳.扩展名; 未 init 时直接回调 onError
     */
    public void uploadVideo(String localPath) {
        if (oss == null || localPath == null) {
            handler.post(() -> {
                if (listener != null) listener.onError();
            });
            return;
        }
        int dot = localPath.lastIndexOf('.');
        // The extension is kept only when the last dot comes after the last slash: /a/clip.mov
        // gives .mov, while /a.b/clip and a bare clip give .mp4.
        String key = "video/" + System.currentTimeMillis() + (dot > localPath.lastIndexOf('/') ? localPath.substring(dot) : ".mp4");
        // Bucket and key are captured here, so the success callback builds its URL for exactly the
        // object that was sent.
        String bucket = model.getBucket();
        PutObjectRequest request = new PutObjectRequest(bucket, key, localPath);
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Builds the object's public URL from the bucket and key.
                String url = oss.presignPublicObjectURL(bucket, key);
                handler.post(() -> {
                    if (listener != null) listener.onSuccessPath(url);
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                handler.post(() -> {
                    if (listener != null) listener.onError();
                });
            }
        });
    }

    public interface AliyunOssManageListener {
        void onSuccessPath(String path);

        void onError();
    }
}
