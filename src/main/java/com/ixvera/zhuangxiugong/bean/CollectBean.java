/*
 * One entry in the user's collections: its id, nickname, title, thumbnail and type, plus
 * published_id and published_type for the collected item. All exposed fields are read-only once
 * the object is filled.
 */
package com.ixvera.zhuangxiugong.bean;

/**
 * A row of my collections.
 */
public class CollectBean {
    private int id;
    private String head_img;
    private String user_nickname;
    private String title;
    private String thumb;
    private int is_type;
    private int published_id;
    private int published_type;

    public int getId() {
        return id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public int getIs_type() {
        return is_type;
    }

    public int getPublished_id() {
        return published_id;
    }

    public int getPublished_type() {
        return published_type;
    }
}
