/*
 * An unbound service that creates a Baidu LocationClient asking for address data in onCreate,
 * starts it in onStartCommand and stops it in onDestroy. Each fix is first copied into Const as
 * strings, then saved as JSON through MyApplication.mPreferenceProvider, and only then pushed to
 * LocationObserver. Observers therefore see Const already updated.
 */
package com.ixvera.zhuangxiugong.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.utils.Const;

/**
 * 百度定位服务: 定位结果存入 Const 和本地 (MyApplication.getLocation), 再通知 LocationObserver
 */
public class LocationService extends Service {
    private LocationClient locationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // A null result is ignored, leaving Const and the saved location as they were.
                if (location == null) {
                    return;
                }
                // Concatenating with an empty string turns the double into its decimal text.
                Const.lat = location.getLatitude() + "";
                Const.lng = location.getLongitude() + "";
                Const.locationProvince = location.getProvince();
                Const.locationCity = location.getCity();
                // The district goes into locationCountry.
                Const.locationCountry = location.getDistrict();
                MyApplication.mPreferenceProvider.setLocation(new Gson().toJson(location));
                LocationObserver.getInstance().setLocation(location);
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        locationClient.start();
        // START_STICKY asks the system to recreate the service after it is killed; that calls
        // onStartCommand again, which restarts the client.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        locationClient.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
