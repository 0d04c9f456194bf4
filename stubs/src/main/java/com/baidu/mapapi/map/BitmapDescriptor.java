// Stand-in for Baidu Map's BitmapDescriptor (not served): the image of a marker, by resource id.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
