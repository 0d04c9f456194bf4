package com.ixvera.zhuangxiugong.bean;

/**
 * An option (project type, design style, design type, service range). check is local state: 1 = selected.
 */
public class ServiceBean {
    private int id;
    private String name;
    private int check;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
