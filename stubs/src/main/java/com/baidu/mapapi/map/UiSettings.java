// Stand-in for Baidu Map's UiSettings (not served): which gestures the map accepts.
package com.baidu.mapapi.map;

public class UiSettings {
    boolean rotateGesturesEnabled = true;

    public void setRotateGesturesEnabled(boolean enabled) {
        this.rotateGesturesEnabled = enabled;
    }
}
