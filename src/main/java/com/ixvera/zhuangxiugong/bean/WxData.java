package com.ixvera.zhuangxiugong.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay order parameters, handed on whole as JSON.
 */
public class WxData {
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String timestamp;
    private String sign;
}
