// Stand-in for Baidu Map's OverlayOptions (not served): describes an overlay that BaiduMap.addOverlay creates.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay create();
}
