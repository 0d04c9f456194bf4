/*
 * Row data for a case or post: author id, head image and nickname, creation time, title, content,
 * type, thumbnail and image URLs, with comments and like and collect counts nested. Only the
 * nested like and collect objects have setters, so they are the parts that can be updated in place
 * without reloading the row.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.List;

/**
 * A case or post row on a user's page.
 */
public class CaseBean {
    private int id;
    private int user_id;
    private String head_img;
    private String user_nickname;
    private String create_time;
    private String title;
    private String content;
    private int is_type;
    private String thumb;
    private List<String> images_url;
    /**
     * Each CommentBean here carries the post's total comment count as well as one comment.
     */
    private List<CommentBean> comment;
    private PriseCountBean prise_count;
    private CollectCountBean collect_count;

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

    public String getCreate_time() {
        return create_time;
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

    /**
     * Both the count and the is_give_like flag have setters, so a like toggle can update them
     * together on the same row object.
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
     * Works like the like counter: count and is_collect can both be set on the row object after a
     * collect toggle.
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
}
