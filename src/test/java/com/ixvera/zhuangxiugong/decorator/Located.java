package com.ixvera.zhuangxiugong.decorator;

/** Where the location stand-in puts the device: 北京市 and a district, with its city id 29. */
final class Located {
    private static final String[] KEYS = {"lat", "lng", "province", "city", "district", "citycode"};

    private Located() {
    }

    static void at(String lat, String lng, String district) {
        String[] values = {lat, lng, "北京市", "北京市", district, "29"};
        for (int i = 0; i < KEYS.length; i++) System.setProperty("baidu.location." + KEYS[i], values[i]);
    }

    static void clear() {
        for (String k : KEYS) System.clearProperty("baidu.location." + k);
    }
}
