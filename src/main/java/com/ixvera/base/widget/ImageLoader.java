/*
 * Glide ties each preview load to the lifecycle of whatever context the zoom preview passes in.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * 大图预览用 Glide 加载 (gif 由 Glide 按内容识别)
 */
public class ImageLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
