/*
 * Wraps the feed's VideoBean list under data, null until set.
 */
package com.ixvera.zhuangxiugong.playling.bean;

import java.util.List;

public class VideoBeanInfo {
    private List<VideoBean> data;

    public List<VideoBean> getData() {
        return data;
    }
}
