/*
 * Holds one user from search results: avatar, nickname, work and business names, distance and a
 * list of image URLs. Distance is a String, so sorting by it needs parsing, and the image list may
 * be null.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.List;

/**
 * A user found by search.
 */
public class UserData {
    private int id;
    private String head_img;
    private String user_nickname;
    private String work_name;
    private String business_name;
    private String distance;
    private List<String> images_url;

    public int getId() {
        return id;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getWork_name() {
        return work_name;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public String getDistance() {
        return distance;
    }

    public List<String> getImages_url() {
        return images_url;
    }
}
