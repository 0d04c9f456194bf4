/*
 * Holds unread message counts as one overall total plus six per-kind summaries, each a ListBean. A
 * per-kind field is null when absent, so check each getter's result before use.
 */
package com.ixvera.zhuangxiugong.bean;

/**
 * Unread messages: count is the total, one ListBean per kind.
 */
public class MsgInfoBean {
    /**
     * Overall total, read as given; the class does not sum the per-kind counts.
     */
    private int count;
    private ListBean su_list;
    private ListBean cm_list;
    private ListBean gl_list;
    private ListBean co_list;
    private ListBean at_list;
    private ListBean lw_list;

    public int getCount() {
        return count;
    }

    public ListBean getSu_list() {
        return su_list;
    }

    public ListBean getCm_list() {
        return cm_list;
    }

    public ListBean getGl_list() {
        return gl_list;
    }

    public ListBean getCo_list() {
        return co_list;
    }

    public ListBean getAt_list() {
        return at_list;
    }

    public ListBean getLw_list() {
        return lw_list;
    }

    /**
     * Shared shape for all six kinds: count defaults to 0, and info and create_time default to
     * null.
     */
    public static class ListBean {
        private int count;
        private String info;
        private String create_time;

        public int getCount() {
            return count;
        }

        public String getInfo() {
            return info;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
