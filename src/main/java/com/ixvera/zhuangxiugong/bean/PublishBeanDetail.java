/*
 * Holds one published offer for a detail view: title, text, address, time, media kind, cover image
 * and a list of image URLs. The image list may be null, so callers check it before iterating.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.List;

/**
 * Detail of a published offer.
 */
public class PublishBeanDetail {
    private int id;
    private String title;
    private String content;
    private String address;
    private String create_time;
    private int is_type;
    private String thumb;
    private String video_path;
    private List<String> images_url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getCreate_time() {
        return create_time;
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
}
