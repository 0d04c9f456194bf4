/*
 * Holds one home banner: an image URL and the link it points to, both Strings.
 */
package com.ixvera.zhuangxiugong.bean.home;

public class HomeBannerBean {
    private String image_url;
    private String herf_url;

    public String getImage_url() {
        return image_url;
    }

    public String getHerf_url() {
        return herf_url;
    }
}
