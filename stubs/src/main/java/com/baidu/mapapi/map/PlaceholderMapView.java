// Part of the Baidu Map stand-in (not served; the real SDK needs native libraries): the common body of
// MapView and TextureMapView, a light plain area that says "地图" and holds a BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

abstract class PlaceholderMapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap();

    PlaceholderMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE9EFE6);
        TextView label = new TextView(context);
        label.setText("地图");
        label.setTextColor(0xFF8A9A86);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public BaiduMap getMap() {
        return map;
    }
}
