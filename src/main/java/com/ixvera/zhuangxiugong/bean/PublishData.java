/*
 * Holds one row of the user's publications: id, title, text, media kind, cover and time, all read
 * through getters only.
 */
package com.ixvera.zhuangxiugong.bean;

/**
 * A row of my publications.
 */
public class PublishData {
    private int id;
    private String title;
    private String content;
    /**
     * Media kind as an int; it is 0 when absent.
     */
    private int is_type;
    private String thumb;
    private String create_time;

    public int getId() {
        return id;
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

    public String getCreate_time() {
        return create_time;
    }
}
