// Stand-in for Baidu Location's LocationClient (the location device/service; the real SDK needs native
// libraries). After start() it reports, on the main thread, the position a setting gives: System properties
// baidu.location.lat / .lng / .province / .city / .district / .citycode, by default 北京市 东城区
// (39.915446, 116.403869, city code "29": the city ids of assets/data.json and the backend's regions). It reports
// once after each start().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation location = current(option.isNeedAddress);
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private static BDLocation current(boolean withAddress) {
        BDLocation location = new BDLocation();
        location.setLatitude(Double.parseDouble(System.getProperty("baidu.location.lat", "39.915446")));
        location.setLongitude(Double.parseDouble(System.getProperty("baidu.location.lng", "116.403869")));
        if (withAddress) {
            location.setProvince(System.getProperty("baidu.location.province", "北京市"));
            location.setCity(System.getProperty("baidu.location.city", "北京市"));
            location.setDistrict(System.getProperty("baidu.location.district", "东城区"));
            location.setCityCode(System.getProperty("baidu.location.citycode", "29"));
        }
        return location;
    }
}
