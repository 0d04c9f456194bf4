// Stand-in for Baidu Map's TextureMapView (not served; the real SDK needs native libraries): a placeholder
// view that holds a BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends PlaceholderMapView {
    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
