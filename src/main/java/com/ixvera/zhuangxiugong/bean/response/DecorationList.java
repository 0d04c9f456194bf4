/*
 * Maps the nearby-workers reply onto a two-level holder: DecorationList.data is a DataBeanX whose
 * own data field carries the DataBean list, so readers call getData().getData(). Each DataBean
 * holds one worker's id, avatar, names, distance, image URLs and coordinates. Only getters exist,
 * so every field keeps its Java default (null or 0) unless parsing sets it.
 */
package com.ixvera.zhuangxiugong.bean.response;

import java.util.List;

/**
 * Nearby workers, parsed from the whole reply {code,msg,data:{data:[...]}}.
 */
public class DecorationList {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String head_img;
            private String user_nickname;
            private String work_name;
            private String business_name;
            private String distance;
            private List<String> images_url;
            /**
             * Coordinates and distance arrive as text; convert them before any arithmetic and
             * allow for null.
             */
            private String lat;
            private String lng;

            public int getId() {
                return id;
            }

            public String getHead_img() {
                return head_img;
            }

            public String getUser_nickname() {
                return user_nickname;
            }

            public String getWork_name() {
                return work_name;
            }

            public String getBusiness_name() {
                return business_name;
            }

            public String getDistance() {
                return distance;
            }

            public List<String> getImages_url() {
                return images_url;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }
}
