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

    public void setData(List<DataBean> data) {
        this.data = data;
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

        public void setId(int id) {
            this.id = id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getOther_day() {
            return other_day;
        }

        public void setOther_day(String other_day) {
            this.other_day = other_day;
        }

        public int getIs_type() {
            return is_type;
        }

        public void setIs_type(int is_type) {
            this.is_type = is_type;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public List<String> getImages_url() {
            return images_url;
        }

        public void setImages_url(List<String> images_url) {
            this.images_url = images_url;
        }
    }
}
