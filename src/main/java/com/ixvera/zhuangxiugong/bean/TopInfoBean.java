/*
 * Holds one top-placement record: its cities as a single String, start and end times as text, and
 * a day count as an int.
 */
package com.ixvera.zhuangxiugong.bean;

/**
 * A top-placement record.
 */
public class TopInfoBean {
    private String city_arr;
    private String start_time;
    private String end_time;
    private int day;

    public String getCity_arr() {
        return city_arr;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getDay() {
        return day;
    }
}
