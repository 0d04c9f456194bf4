package com.ixvera.zhuangxiugong.bean;

//预览图片
public class PhotoInfo {
    /**
     * 大图的宽度
     **/
    public int w;
    /**
     * 大图的高度
     **/
    public int h;
    /**
     * 大图url
     **/
    public String url;
}
