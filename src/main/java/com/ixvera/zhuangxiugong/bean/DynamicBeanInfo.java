/*
 * Detail of one published item in five parts: info with the item and its author, attention with a
 * single flag, the comment list, and the like and collect counts. Unlike CaseBean, the nested
 * count classes here have no setters, so the counts and flags cannot be changed on this object. A
 * screen that toggles a like or collect must track the new values elsewhere or reload.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.List;

/**
 * Detail of a published item (case, post or offer).
 */
public class DynamicBeanInfo {
    private InfoBean info;
    private AttentionBean attention;
    /**
     * Each CommentBean carries the item's total comment count along with one comment.
     */
    private List<CommentBean> comment;
    private PriseCountBean prise_count;
    private CollectCountBean collect_count;

    public InfoBean getInfo() {
        return info;
    }

    public AttentionBean getAttention() {
        return attention;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public PriseCountBean getPrise_count() {
        return prise_count;
    }

    public CollectCountBean getCollect_count() {
        return collect_count;
    }

    /**
     * Item and author fields in one class: the ids, the author's wx_number, mobile, head image,
     * nickname and account creation time, then title, content, type, thumbnail and image URLs, and
     * the category, project, decor and draw fields.
     */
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

        public int getUser_id() {
            return user_id;
        }

        public String getWx_number() {
            return wx_number;
        }

        public String getMobile() {
            return mobile;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_create_time() {
            return user_create_time;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getIs_type() {
            return is_type;
        }

        public String getThumb() {
            return thumb;
        }

        public List<String> getImages_url() {
            return images_url;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getProject_name() {
            return project_name;
        }

        public String getProject_area() {
            return project_area;
        }

        public String getProject_house_type() {
            return project_house_type;
        }

        public String getDecor_name() {
            return decor_name;
        }

        public String getDrawtype_name() {
            return drawtype_name;
        }

        public String getDraw_money() {
            return draw_money;
        }
    }

    /**
     * Holds only is_attention, read through its getter.
     */
    public static class AttentionBean {
        private int is_attention;

        public int getIs_attention() {
            return is_attention;
        }
    }

    /**
     * Same fields as CaseBean's like counter but read-only.
     */
    public static class PriseCountBean {
        private int count;
        private int is_give_like;

        public int getCount() {
            return count;
        }

        public int getIs_give_like() {
            return is_give_like;
        }
    }

    /**
     * Same fields as CaseBean's collect counter but read-only.
     */
    public static class CollectCountBean {
        private int count;
        private int is_collect;

        public int getCount() {
            return count;
        }

        public int getIs_collect() {
            return is_collect;
        }
    }
}
