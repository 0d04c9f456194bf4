package com.ixvera.zhuangxiugong.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvera.zhuangxiugong.R;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图加载: loads one banner page (a url, or anything else Glide takes) with Glide, showing
 * banner_default until it arrives or when it fails.
 */
public class GlideImageLoaderHomeBanner extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default).into(imageView);
    }
}
