/*
 * Holds one page of the recommend feed as a list of DataBean rows. Each row is a video or image
 * post with author, cover, image URLs, view count and a like summary.
 */
package com.ixvera.zhuangxiugong.bean.home;

import java.util.List;

/**
 * One page of the home recommend tab (videos or images).
 */
public class HomeVideoOrPhotoBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One feed item; its view count and nested like summary are writable, so a feed can update
     * them in place.
     */
    public static class DataBean {
        private int id;
        private int user_id;
        private int is_type;
        private String title;
        private String thumb;
        /**
         * Image URL list; it is null when absent.
         */
        private List<String> images_url;
        private String head_img;
        private String user_nickname;
        private int view_count;
        private PriseCountBean prise_count;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getIs_type() {
            return is_type;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public List<String> getImages_url() {
            return images_url;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public int getView_count() {
            return view_count;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public PriseCountBean getPrise_count() {
            return prise_count;
        }

        /**
         * Like summary nested in each item: a count and an is_give_like flag. It is a separate
         * class from the same-named ones in other beans, so each type must be updated on its own.
         */
        public static class PriseCountBean {
            private int count;
            private int is_give_like;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getIs_give_like() {
                return is_give_like;
            }

            public void setIs_give_like(int is_give_like) {
                this.is_give_like = is_give_like;
            }
        }
    }
}
