// Stand-in for Baidu Map's Overlay (not served): something placed on the map, with caller data attached.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    Bundle extraInfo;

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }
}
