package com.ixvera.zhuangxiugong.bean;

/**
 * A report reason.
 */
public class ReportCase {
    private int id;
    private String cause;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }
}
