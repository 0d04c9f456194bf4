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
    private PriseCountBean prise_count;
    private CollectCountBean collect_count;
    private AttentionBean attention;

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

    public String getVideo_path() {
        return video_path;
    }

    public void setVideo_path(String video_path) {
        this.video_path = video_path;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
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

    public AttentionBean getAttention() {
        return attention;
    }

    public void setAttention(AttentionBean attention) {
        this.attention = attention;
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
