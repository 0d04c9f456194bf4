/*
 * Either picker button first dismisses the popup, then starts PictureSelector with the Glide
 * engine below and Android Q sandbox copies enabled; this popup receives the result. onResult
 * turns each picked item into a File using the path preference in pathOf and hands the list to the
 * listener in one call.
 */
package com.ixvera.select_photo.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.zhuangxiugong.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹窗: 拍照 / 从相册选择 (最多 max 张, isCrop 时裁剪), 选好的图片以文件列表交给 listener
 */
public class PopSelectPhoto extends PopupWindow implements OnResultCallbackListener<LocalMedia> {

    private final Activity activity;
    private final int max;
    private final boolean isCrop;
    private final SelectPhotoListener listener;

    public PopSelectPhoto(Activity activity, int max, boolean isCrop, SelectPhotoListener listener) {
        // The last argument makes the popup focusable, so it takes key events such as back while
        // it is shown.
        super(LayoutInflater.from(activity).inflate(R.layout.pop_select_photo, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.max = max;
        this.isCrop = isCrop;
        this.listener = listener;
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        View view = getContentView();
        // The camera path sets no selection limit or mode; only the crop setting in open applies
        // to it.
        view.findViewById(R.id.tv_camera).setOnClickListener(v -> open(PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())));
        view.findViewById(R.id.tv_album).setOnClickListener(v -> open(PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(max)
                .selectionMode(max > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)));
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void show() {
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void open(PictureSelectionModel model) {
        // The popup is dismissed before the picker opens, so it is already gone when the result
        // comes back.
        dismiss();
        model.imageEngine(GlideEngine.INSTANCE)
                .isAndroidQTransform(true)
                .isEnableCrop(isCrop)
                .forResult(this);
    }

    @Override
    public void onResult(List<LocalMedia> result) {
        List<File> files = new ArrayList<>();
        // One File per picked item, in the order the picker returns them.
        for (LocalMedia media : result) {
            files.add(new File(pathOf(media)));
        }
        listener.selectPhoto(files);
    }

    @Override
    public void onCancel() {
    }

    /** 裁剪图 > 压缩图 > 沙盒副本 > 原路径 */
    private static String pathOf(LocalMedia media) {
        // Each candidate path is used only when it is not empty; media.getPath is the last resort
        // and is returned even if empty.
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) return media.getCutPath();
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) return media.getCompressPath();
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) return media.getAndroidQToPath();
        if (!TextUtils.isEmpty(media.getRealPath())) return media.getRealPath();
        return media.getPath();
    }

    public interface SelectPhotoListener {
        void selectPhoto(List<File> images);
    }

    /**
     * Sends every picker image load through ImageUtils.getPic, so all of them go through Glide
     * with the application context.
     */
    private static class GlideEngine implements ImageEngine {
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            ImageUtils.getPic(url, imageView, context);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            ImageUtils.getPic(url, imageView, context);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            ImageUtils.getPic(url, imageView, context);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            ImageUtils.getPic(url, imageView, context);
        }
    }
}
