package com.ixvera.zhuangxiugong.bean;

import java.util.List;

/**
 * Detail of a published item (case, post or offer).
 */
public class DynamicBeanInfo {
    private InfoBean info;
    private AttentionBean attention;
    private List<CommentBean> comment;
    private PriseCountBean prise_count;
    private CollectCountBean collect_count;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public AttentionBean getAttention() {
        return attention;
    }

    public void setAttention(AttentionBean attention) {
        this.attention = attention;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    public PriseCountBean getPrise_count() {
        return prise_count;
    }

    public void setPrise_count(PriseCountBean prise_count) {
        this.prise_count = prise_count;
    }

    public CollectCountBean getCollect_count() {
        return collect_count;
    }

    public void setCollect_count(CollectCountBean collect_count) {
        this.collect_count = collect_count;
    }

    public static class InfoBean {
        private int id;
        private int user_id;
        private String wx_number;
        private String mobile;
        private String head_img;
        private String user_nickname;
        private String user_create_time;
        private String title;
        private String content;
        private int is_type;
        private String thumb;
        private List<String> images_url;
        private String category_name;
        private String project_name;
        private String project_area;
        private String project_house_type;
        private String decor_name;
        private String drawtype_name;
        private String draw_money;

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

        public String getWx_number() {
            return wx_number;
        }

        public void setWx_number(String wx_number) {
            this.wx_number = wx_number;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        public String getUser_create_time() {
            return user_create_time;
        }

        public void setUser_create_time(String user_create_time) {
            this.user_create_time = user_create_time;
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

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getProject_name() {
            return project_name;
        }

        public void setProject_name(String project_name) {
            this.project_name = project_name;
        }

        public String getProject_area() {
            return project_area;
        }

        public void setProject_area(String project_area) {
            this.project_area = project_area;
        }

        public String getProject_house_type() {
            return project_house_type;
        }

        public void setProject_house_type(String project_house_type) {
            this.project_house_type = project_house_type;
        }

        public String getDecor_name() {
            return decor_name;
        }

        public void setDecor_name(String decor_name) {
            this.decor_name = decor_name;
        }

        public String getDrawtype_name() {
            return drawtype_name;
        }

        public void setDrawtype_name(String drawtype_name) {
            this.drawtype_name = drawtype_name;
        }

        public String getDraw_money() {
            return draw_money;
        }

        public void setDraw_money(String draw_money) {
            this.draw_money = draw_money;
        }
    }

    public static class AttentionBean {
        private int is_attention;

        public int getIs_attention() {
            return is_attention;
        }

        public void setIs_attention(int is_attention) {
            this.is_attention = is_attention;
        }
    }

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

    public static class CollectCountBean {
        private int count;
        private int is_collect;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }
    }
}
