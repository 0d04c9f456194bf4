package com.ixvera.zhuangxiugong.bean;

/**
 * A follow or fan row; user_id is the other user's id.
 */
public class MarkBean {
    private int id;
    private String user_id;
    private String head_img;
    private String user_nickname;
    private String work_name;

    public int getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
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
}
