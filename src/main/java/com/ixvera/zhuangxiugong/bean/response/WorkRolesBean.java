/*
 * Describes a two-level trade tree: each top-level trade carries an id, a name and a chosed flag
 * plus a list of SecondBean children with the same three fields. The parent's flag and each
 * child's flag are separate fields, and nothing here keeps them in step, so selection code must
 * update both.
 */
package com.ixvera.zhuangxiugong.bean.response;

import java.util.List;

/**
 * A trade with its second-level trades. chosed is local selection state.
 */
public class WorkRolesBean {
    private int id;
    private String name;
    private boolean chosed;
    private List<SecondBean> second;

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

    public boolean isChosed() {
        return chosed;
    }

    public void setChosed(boolean chosed) {
        this.chosed = chosed;
    }

    public List<SecondBean> getSecond() {
        return second;
    }

    public void setSecond(List<SecondBean> second) {
        this.second = second;
    }

    /**
     * Children expose no setters for id or name; only chosed can be changed locally.
     */
    public static class SecondBean {
        private int id;
        private String name;
        private boolean chosed;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isChosed() {
            return chosed;
        }

        public void setChosed(boolean chosed) {
            this.chosed = chosed;
        }
    }
}
