package com.ixvera.zhuangxiugong.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 发布页的图片列表; its grid manager lays out every item, so the list takes its full height
 * inside the page's ScrollView.
 */
public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
