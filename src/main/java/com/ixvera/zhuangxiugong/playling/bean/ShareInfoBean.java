/*
 * Carries a share's title, body text and link; read-only, each field null until parsing sets it.
 */
package com.ixvera.zhuangxiugong.playling.bean;

public class ShareInfoBean {
    private String share_title;
    private String share_content;
    private String share_url;

    public String getShare_title() {
        return share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_url() {
        return share_url;
    }
}
