/*
 * Wraps one private SharedPreferences file named zhuangxiugong, with typed getters and setters for
 * login state, profile, binding flags, agreement, city and last location. A key that was never
 * written reads as an empty string or as false. Every write uses apply, so later reads see the
 * value at once while the disk write happens in the background.
 */
package com.ixvera.zhuangxiugong.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 登录用户与本地设置, 存在 SharedPreferences 里
 */
public class PreferenceProvider {
    private static final String NAME = "zhuangxiugong";
    private final SharedPreferences sp;

    public PreferenceProvider(Context context) {
        sp = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // Never returns null: a missing key reads as an empty string, and writing null removes the
        // key.
        return sp.getString(key, "");
    }

    private void put(String key, String value) {
        // Each call opens and applies its own editor, so setting several values is several
        // separate writes.
        sp.edit().putString(key, value).apply();
    }

    public boolean getIsLogin() {
        return sp.getBoolean("isLogin", false);
    }

    public void setIsLogin(boolean isLogin) {
        sp.edit().putBoolean("isLogin", isLogin).apply();
    }

    public boolean getIsNewUser() {
        return sp.getBoolean("isNewUser", false);
    }

    /**
     * Agreement is stored as a string, so an unset value reads as empty rather than false.
     */
    public String getIsAgree() {
        return get("isAgree");
    }

    public void setIsAgree(String isAgree) {
        put("isAgree", isAgree);
    }

    public boolean getIsBandAli() {
        return sp.getBoolean("isBandAli", false);
    }

    public void setIsBandAli(boolean isBandAli) {
        sp.edit().putBoolean("isBandAli", isBandAli).apply();
    }

    public boolean getIsBandWx() {
        return sp.getBoolean("isBandWx", false);
    }

    public void setIsBandWx(boolean isBandWx) {
        sp.edit().putBoolean("isBandWx", isBandWx).apply();
    }

    public String getToken() {
        return get("token");
    }

    public void setToken(String token) {
        put("token", token);
    }

    public String getUId() {
        return get("uid");
    }

    public void setUId(String uid) {
        put("uid", uid);
    }

    public String getUserName() {
        return get("userName");
    }

    public void setUserName(String userName) {
        put("userName", userName);
    }

    public String getPhoto() {
        return get("photo");
    }

    public void setPhoto(String photo) {
        put("photo", photo);
    }

    public String getMobile() {
        return get("mobile");
    }

    public void setMobile(String mobile) {
        put("mobile", mobile);
    }

    public String getCityCode() {
        return get("cityCode");
    }

    public void setCityCode(String cityCode) {
        put("cityCode", cityCode);
    }

    public void setCity(String city) {
        put("city", city);
    }

    /**
     * 最近一次定位 (BDLocation 的 json)
     */
    public String getLocation() {
        return get("location");
    }

    public void setLocation(String location) {
        put("location", location);
    }

    /**
     * 退出登录: 清掉用户相关的数据, 保留同意协议、城市和定位
     */
    public void clearUser() {
        // All removals go into one editor and are applied together; isNewUser also survives.
        // Afterwards getIsLogin reads false, and token, uid, userName, photo and mobile read
        // empty.
        sp.edit().remove("isLogin").remove("token").remove("uid").remove("userName")
                .remove("photo").remove("mobile").remove("isBandAli").remove("isBandWx").apply();
    }
}
