/*
 * A first-level trade with its id, name, selection flag and list of second-level trades, each
 * carrying its own id, name and flag. Only check has setters, so it is the one field UI code
 * changes after the object is filled.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.List;

/**
 * A first-level trade with its second-level trades. check is local state: 1 = selected.
 */
public class CareerBean {
    private String id;
    private String name;
    /**
     * An int field, so it reads 0 until something sets it.
     */
    private int check;
    private List<SecondBean> second;

    public String getId() {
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

    public List<SecondBean> getSecond() {
        return second;
    }

    public static class SecondBean {
        private String id;
        private String name;
        private int check;

        public String getId() {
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
}
