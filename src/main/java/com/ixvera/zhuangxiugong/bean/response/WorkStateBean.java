/*
 * Pairs an id with a display name; both have setters, so entries can be built in code as well as
 * parsed.
 */
package com.ixvera.zhuangxiugong.bean.response;

/**
 * A work state or a sort order.
 */
public class WorkStateBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
