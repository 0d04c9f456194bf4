/*
 * Pairs a file name with a video URL; read-only, null until parsing sets them.
 */
package com.ixvera.zhuangxiugong.playling.bean;

public class VideoTabListBean {
    private String file_name;
    private String video_url;

    public String getFile_name() {
        return file_name;
    }

    public String getVideo_url() {
        return video_url;
    }
}
