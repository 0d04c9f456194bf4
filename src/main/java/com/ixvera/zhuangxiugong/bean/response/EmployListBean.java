/*
 * Holds one page of offers as a list of DataBean rows, each exposing the offer id, the publisher's
 * avatar and nickname, title, content and other_day. The page list and every field stay null or 0
 * unless parsing sets them, so check the list before iterating.
 */
package com.ixvera.zhuangxiugong.bean.response;

import java.util.List;

/**
 * One page of offers.
 */
public class EmployListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int user_id;
        private String head_img;
        private String user_nickname;
        private String title;
        private String content;
        private String other_day;
        private int is_type;
        private String thumb;
        private List<String> images_url;

        public int getId() {
            return id;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getOther_day() {
            return other_day;
        }
    }
}
