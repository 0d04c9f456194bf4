/*
 * Holds one report reason as an int id and its display text.
 */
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

    public String getCause() {
        return cause;
    }
}
