package com.ixvera.zhuangxiugong.bean;

/**
 * An uploaded image: id is sent when publishing, path is the image URL.
 */
public class ImageBean {
    private String id;
    private String path;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
