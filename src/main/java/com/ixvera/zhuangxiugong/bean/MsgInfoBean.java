package com.ixvera.zhuangxiugong.bean;

/**
 * Unread messages: count is the total, one ListBean per kind.
 */
public class MsgInfoBean {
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

    public void setCount(int count) {
        this.count = count;
    }

    public ListBean getSu_list() {
        return su_list;
    }

    public void setSu_list(ListBean su_list) {
        this.su_list = su_list;
    }

    public ListBean getCm_list() {
        return cm_list;
    }

    public void setCm_list(ListBean cm_list) {
        this.cm_list = cm_list;
    }

    public ListBean getGl_list() {
        return gl_list;
    }

    public void setGl_list(ListBean gl_list) {
        this.gl_list = gl_list;
    }

    public ListBean getCo_list() {
        return co_list;
    }

    public void setCo_list(ListBean co_list) {
        this.co_list = co_list;
    }

    public ListBean getAt_list() {
        return at_list;
    }

    public void setAt_list(ListBean at_list) {
        this.at_list = at_list;
    }

    public ListBean getLw_list() {
        return lw_list;
    }

    public void setLw_list(ListBean lw_list) {
        this.lw_list = lw_list;
    }

    public static class ListBean {
        private int count;
        private String info;
        private String create_time;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
