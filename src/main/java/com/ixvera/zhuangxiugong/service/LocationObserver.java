/*
 * A single shared Observable carrying two kinds of update, a BDLocation or a city id String, so
 * each observer must check the argument's type.
 */
package com.ixvera.zhuangxiugong.service;

import com.baidu.location.BDLocation;

import java.util.Observable;
import java.util.Observer;

/**
 * 定位与城市变化的观察者: LocationService 推送 BDLocation, 选择城市后推送城市 id (String)
 */
public class LocationObserver extends Observable {
    private static final LocationObserver INSTANCE = new LocationObserver();

    public static LocationObserver getInstance() {
        return INSTANCE;
    }

    public void clean(Observer observer) {
        deleteObserver(observer);
    }

    public void setCodeChange(String cityCode) {
        // Without setChanged, notifyObservers delivers nothing.
        setChanged();
        notifyObservers(cityCode);
    }

    public void setLocation(BDLocation location) {
        setChanged();
        notifyObservers(location);
    }
}
