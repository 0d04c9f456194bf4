package com.ixvera.zhuangxiugong.bean;

/**
 * The first comment shown under a post. count is the post's total comment count; reply_content is one reply to it.
 */
public class CommentBean {
    private int count;
    private String user_nickname;
    private String comment_content;
    private ReplyContentBean reply_content;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getComment_content() {
        return comment_content;
    }

    public ReplyContentBean getReply_content() {
        return reply_content;
    }

    public static class ReplyContentBean {
        private String user_nickname;
        private String comment_content;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getComment_content() {
            return comment_content;
        }
    }
}
