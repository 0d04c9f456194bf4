package com.ixvera.zhuangxiugong.bean;

/**
 * A message row (notice, like, leave-message...).
 */
public class MessageBean {
    private int id;
    private int user_id;
    private String head_img;
    private String user_nickname;
    private String other_day;
    private String body;
    private int is_attention;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public String getOther_day() {
        return other_day;
    }

    public void setOther_day(String other_day) {
        this.other_day = other_day;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }
}
