/*
 * Holds one work state as an int id and a name, both read-only.
 */
package com.ixvera.zhuangxiugong.bean;

/**
 * A work state.
 */
public class StatusBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
