/*
 * Holds one invited team member's avatar, nickname, phone and creation time, all read through
 * getters only.
 */
package com.ixvera.zhuangxiugong.bean;

/**
 * A row of my team (an invited user).
 */
public class IntroduceBean {
    private int id;
    private String head_img;
    private String user_nickname;
    private String mobile;
    /**
     * The time is kept as a String, so sorting or date math needs parsing first.
     */
    private String create_time;

    public String getHead_img() {
        return head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCreate_time() {
        return create_time;
    }
}
