package com.ixvera.zhuangxiugong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 装修工页的滚动容器; BaiduMapContainer stops it from scrolling while the map is touched.
 */
public class MyScrollview extends ScrollView {

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
