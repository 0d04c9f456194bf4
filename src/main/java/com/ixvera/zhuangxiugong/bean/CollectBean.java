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

    public void setId(int id) {
        this.id = id;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getIs_type() {
        return is_type;
    }

    public void setIs_type(int is_type) {
        this.is_type = is_type;
    }

    public int getPublished_id() {
        return published_id;
    }

    public int getPublished_type() {
        return published_type;
    }
}
