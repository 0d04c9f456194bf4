/*
 * Holds one earnings line: a title, an amount kept as text, and its time, all read through
 * getters.
 */
package com.ixvera.zhuangxiugong.bean;

/**
 * A row of the earnings detail.
 */
public class MoneyBean {
    private int id;
    private String title;
    private String money;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getCreate_time() {
        return create_time;
    }
}
