/*
 * A comment with its id, author head image and nickname, text, creation time and list of replies.
 * The reply list can be replaced through setReply_content, and each reply's nickname and text are
 * settable, so a reply can be built and attached locally without fetching the page again.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.List;

/**
 * A comment row; reply_content holds the replies to it.
 */
public class CommentListBean {
    private int comment_id;
    private String head_img;
    private String user_nickname;
    private String comment_content;
    private String create_time;
    /**
     * A plain reference field: it holds whatever was filled in or last passed to setReply_content.
     */
    private List<ReplyContentBean> reply_content;

    public int getComment_id() {
        return comment_id;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getComment_content() {
        return comment_content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<ReplyContentBean> getReply_content() {
        return reply_content;
    }

    public void setReply_content(List<ReplyContentBean> reply_content) {
        this.reply_content = reply_content;
    }

    public static class ReplyContentBean {
        private String user_nickname;
        private String comment_content;

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getComment_content() {
            return comment_content;
        }

        public void setComment_content(String comment_content) {
            this.comment_content = comment_content;
        }
    }
}
