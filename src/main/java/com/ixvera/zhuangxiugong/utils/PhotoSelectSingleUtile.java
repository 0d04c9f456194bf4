/*
 * Opens the PictureSelector gallery with an image engine backed by Glide. The two shorter
 * selectPhoto overloads fill in either the shared default maximum or the image type, then call the
 * four-argument version, which picks single or multiple mode from the maximum. selectSinglePhoto
 * follows the same flow, fixed to one image, but takes the request code from the caller. Every
 * call passes the caller's current selection list in, so those items show as already chosen.
 */
package com.ixvera.zhuangxiugong.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * 打开相册选图片/视频, 结果回到 onActivityResult
 */
public class PhotoSelectSingleUtile {
    /**
     * Public and mutable, so changing it alters the limit for every later call to
     * selectPhoto(activity, mimeType, selectList).
     */
    public static int mMaxSelectNum = 9;

    /**
     * 按类型选, 最多 mMaxSelectNum 个, 请求码 PictureConfig.CHOOSE_REQUEST
     */
    public static void selectPhoto(Activity activity, int mimeType, List<LocalMedia> selectList) {
        // Uses whatever mMaxSelectNum holds at call time, 9 unless reassigned.
        selectPhoto(activity, mimeType, selectList, mMaxSelectNum);
    }

    /**
     * 选图片, 最多 maxNum 张, 请求码 PictureConfig.CHOOSE_REQUEST
     */
    public static void selectPhoto(Activity activity, List<LocalMedia> selectList, int maxNum) {
        selectPhoto(activity, PictureMimeType.ofImage(), selectList, maxNum);
    }

    public static void selectPhoto(Activity activity, int mimeType, List<LocalMedia> selectList, int maxNum) {
        // A maximum of 1 or less gives single mode and anything above 1 gives multiple mode:
        // maxNum 9 allows nine picks, maxNum 1 allows one.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(GlideEngine.INSTANCE)
                .isAndroidQTransform(true)
                .maxSelectNum(maxNum)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .selectionData(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 选一张图片, 结果用调用方给的请求码返回
     */
    public static void selectSinglePhoto(Activity activity, List<LocalMedia> selectList, int requestCode) {
        // Suits a page that opens the picker for different targets, since the caller's request
        // code tells the results apart in onActivityResult.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .isAndroidQTransform(true)
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .selectionData(selectList)
                .forResult(requestCode);
    }

    /** 相册里的图片用 Glide 显示 */
    private static class GlideEngine implements ImageEngine {
        /**
         * One stateless instance serves every picker.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers and grid cells are center-cropped to fill their views; the full-size
            // loads above are not cropped.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
