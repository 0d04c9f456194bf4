/*
 * Holds one feed video: clip and thumbnail paths, text, view count, author details, its comments,
 * and three nested state objects for likes, collects and following. Top-level fields have only
 * getters, while the nested objects have setters, so a count or flag can be changed in place after
 * a tap and the same bean shown again.
 */
package com.ixvera.zhuangxiugong.playling.bean;

import com.ixvera.zhuangxiugong.bean.CommentBean;
import java.util.List;

/**
 * A video of the video feed.
 */
public class VideoBean {
    private int id;
    private int user_id;
    private String video_path;
    private String thumb;
    private String title;
    private String content;
    private String create_time;
    private int view_count;
    private String user_nickname;
    private String head_img;
    private List<CommentBean> comment;
    /**
     * prise_count, collect_count and attention are null unless parsing sets them; check before
     * reading a count or flag.
     */
    private PriseCountBean prise_count;
    private CollectCountBean collect_count;
    private AttentionBean attention;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getVideo_path() {
        return video_path;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getView_count() {
        return view_count;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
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

    public static class PriseCountBean {
        private int count;
        /**
         * Change count together with is_give_like when toggling, e.g. count 10 becomes 11 as the
         * flag flips on, so the shown number matches the flag.
         */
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
        /**
         * Same pairing as the like state: update count and is_collect in the same step.
         */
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

    public static class AttentionBean {
        /**
         * Only the follow flag is held; there is no follower count to keep in step.
         */
        private int is_attention;

        public int getIs_attention() {
            return is_attention;
        }

        public void setIs_attention(int is_attention) {
            this.is_attention = is_attention;
        }
    }
}
