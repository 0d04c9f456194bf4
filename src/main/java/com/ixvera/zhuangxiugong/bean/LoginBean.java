package com.ixvera.zhuangxiugong.bean;

/**
 * Result of login, registration and phone binding; id is the user id.
 */
public class LoginBean {
    private int id;
    private String token;
    private String user_nickname;
    private String head_img;
    private String mobile;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getMobile() {
        return mobile;
    }
}
