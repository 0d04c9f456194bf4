package com.ixvera.zhuangxiugong.bean;

import android.graphics.Rect;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One image for the full-screen preview: its URL and the on-screen bounds it opens from.
 */
public class UserViewInfo implements IThumbViewInfo {
    private String url;
    private Rect bounds;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
