/*
 * Holds one post in the home follow feed: author details, text, media, a comment list, and three
 * nested summaries for likes, collects and follow state. The nested summaries have setters, so the
 * feed can change counts and flags in place after a tap. The whole attention object can also be
 * replaced.
 */
package com.ixvera.zhuangxiugong.bean.home;

import com.ixvera.zhuangxiugong.bean.CommentBean;
import java.util.List;

/**
 * A post row of the home follow tab.
 */
public class HomeMarkBean {
    private int id;
    private int user_id;
    private String head_img;
    private String user_nickname;
    private String work_name;
    private String tag_name;
    private String other_day;
    private String title;
    private String content;
    private int is_type;
    private String thumb;
    private List<String> images_url;
    /**
     * Comment list; it is null when absent, so check it before iterating.
     */
    private List<CommentBean> comment;
    private PriseCountBean prise_count;
    private CollectCountBean collect_count;
    private AttentionBean attention;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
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

    public String getTag_name() {
        return tag_name;
    }

    public String getOther_day() {
        return other_day;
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

    public List<CommentBean> getComment() {
        return comment;
    }

    public PriseCountBean getPrise_count() {
        return prise_count;
    }

    public CollectCountBean getCollect_count() {
        return collect_count;
    }

    public AttentionBean getAttention() {
        return attention;
    }

    /**
     * Replaces the whole follow-state object; passing null makes getAttention return null, so
     * readers must check for it.
     */
    public void setAttention(AttentionBean attention) {
        this.attention = attention;
    }

    /**
     * Like summary made of a count and an is_give_like flag, both 0 when absent. The two are
     * written separately, so a like toggle must set both.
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

    /**
     * Collect summary with the same shape: a count and an is_collect flag that change
     * independently.
     */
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

    /**
     * Follow state sits in its own object, so it can be swapped or edited without touching the
     * rest of the post.
     */
    public static class AttentionBean {
        private int is_attention;

        public int getIs_attention() {
            return is_attention;
        }

        public void setIs_attention(int is_attention) {
            this.is_attention = is_attention;
        }
    }
}
