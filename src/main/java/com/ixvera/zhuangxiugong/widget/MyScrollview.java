package com.ixvera.zhuangxiugong.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 装修工页的滚动容器; BaiduMapContainer stops it from scrolling while the map is touched. A
 * NestedScrollView: it measures the decorator list with no height limit, so every row is laid out.
 */
public class MyScrollview extends NestedScrollView {

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
