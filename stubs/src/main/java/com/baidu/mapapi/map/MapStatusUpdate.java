// Stand-in for Baidu Map's MapStatusUpdate (not served): a change of the map status.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
