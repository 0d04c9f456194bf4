/*
 * Wraps one page of comments as a list of CommentListBean in data.
 */
package com.ixvera.zhuangxiugong.bean;

import java.util.List;

/**
 * One page of comments.
 */
public class CommentInfo {
    private List<CommentListBean> data;

    public List<CommentListBean> getData() {
        return data;
    }
}
