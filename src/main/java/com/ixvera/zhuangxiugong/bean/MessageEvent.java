/*
 * Carries one event's payload in public mutable fields, where type tells receivers which fields
 * are meaningful. Each constructor sets type plus one group of fields, and every other field keeps
 * its default: null for Strings, 0 for ints, and an empty list for listChoose.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.ArrayList;

public class MessageEvent {
    public int type;
    public String logoPath;
    public String zhengPath;
    public String fanPath;
    public String picPath;
    public String photoPath;
    public String tvChoose;
    /**
     * Starts as an empty list so readers of events built without a list never get null. The last
     * constructor replaces it with the caller's list reference, which may be null.
     */
    public ArrayList<String> listChoose = new ArrayList<>();
    public String label;
    public String areaId, lng, lat, address;
    public String time, day, hour;
    public int status;
    public int id;

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, int status) {
        this.type = type;
        this.status = status;
    }

    public MessageEvent(int type, int status, int id) {
        this.type = type;
        this.status = status;
        this.id = id;
    }

    public MessageEvent(int type, String label) {
        this.type = type;
        this.label = label;
    }

    public MessageEvent(int type, String time, String day) {
        this.type = type;
        this.time = time;
        this.day = day;
    }

    public MessageEvent(int type, String time, String day, String hour) {
        this.type = type;
        this.time = time;
        this.day = day;
        this.hour = hour;
    }

    /**
     * The parameter order is areaId, address, lat, lng, unlike the field declaration order, so
     * callers must pass the address before the latitude and the latitude before the longitude.
     */
    public MessageEvent(int type, String areaId, String address, String lat, String lng) {
        this.type = type;
        this.areaId = areaId;
        this.address = address;
        this.lat = lat;
        this.lng = lng;
    }

    /**
     * Stores the caller's list itself, so later changes the sender makes to that list are visible
     * to receivers of the event.
     */
    public MessageEvent(int type, ArrayList<String> listChoose, String tvChoose) {
        this.type = type;
        this.listChoose = listChoose;
        this.tvChoose = tvChoose;
    }
}
