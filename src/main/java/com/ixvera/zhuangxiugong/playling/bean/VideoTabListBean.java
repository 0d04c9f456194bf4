package com.ixvera.zhuangxiugong.playling.bean;

public class VideoTabListBean {
    private String file_name;
    private String video_url;

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
