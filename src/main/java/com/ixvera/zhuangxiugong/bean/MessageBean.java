/*
 * Holds one message row: sender id, avatar, nickname, relative day text, body and the follow state
 * toward the sender. Only is_attention has a setter, so the follow state is the one value that can
 * change locally after loading.
 */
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
    /**
     * Follow state as an int flag; it is 0 when absent.
     */
    private int is_attention;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getOther_day() {
        return other_day;
    }

    public String getBody() {
        return body;
    }

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }
}
