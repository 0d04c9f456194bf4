/*
 * Holds one offer's full detail: the publisher's id, avatar and nickname, times, title, body,
 * is_type, a thumbnail, image URLs and two contact values. Only getters exist, so every field
 * stays null or 0 unless parsing sets it.
 */
package com.ixvera.zhuangxiugong.bean.response;

import java.util.List;

/**
 * Detail of an offer.
 */
public class EmployDetailBean {
    /**
     * user_id is text here, while EmployListBean.DataBean keeps it as an int; convert one side
     * before comparing the two.
     */
    private String user_id;
    private String head_img;
    private String user_nickname;
    private String create_time;
    private String other_day;
    private String title;
    private String content;
    private int is_type;
    private String thumb;
    private List<String> images_url;
    private String wx_number;
    private String mobile;

    public String getUser_id() {
        return user_id;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getOther_day() {
        return other_day;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getIs_type() {
        return is_type;
    }

    public String getThumb() {
        return thumb;
    }

    public List<String> getImages_url() {
        return images_url;
    }

    public String getWx_number() {
        return wx_number;
    }

    public String getMobile() {
        return mobile;
    }
}
