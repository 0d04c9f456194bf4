// Stand-in for Baidu Map's MapView (not served; the real SDK needs native libraries): a placeholder view
// that holds a BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public class MapView extends PlaceholderMapView {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // The placeholder holds no native map, so there is nothing to resume, pause or release.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
