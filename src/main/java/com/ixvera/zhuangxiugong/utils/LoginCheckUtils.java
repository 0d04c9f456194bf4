/*
 * Static login helpers over MyApplication.mPreferenceProvider: saving the user after login,
 * clearing the user on logout, and a dialog that sends the user to the login page by class name.
 */
package com.ixvera.zhuangxiugong.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.bean.LoginBean;

public class LoginCheckUtils {
    /** 按类名启动, 这个工具类因此不依赖登录页 (登录页反过来要用它) */
    private static final String LOGIN_ACTIVITY = "com.ixvera.zhuangxiugong.view.login.LoginActivity";

    /**
     * 登录成功后保存用户信息
     */
    public static void saveLoginInfo(LoginBean bean, Context context) {
        PreferenceProvider prefs = MyApplication.mPreferenceProvider;
        prefs.setToken(bean.getToken());
        // The numeric id is stored as text, e.g. 42 becomes "42".
        prefs.setUId(String.valueOf(bean.getId()));
        prefs.setUserName(bean.getUser_nickname());
        prefs.setPhoto(bean.getHead_img());
        prefs.setMobile(bean.getMobile());
        prefs.setIsLogin(true);
    }

    /**
     * 退出登录
     */
    public static void clearUserInfo(Context context) {
        MyApplication.mPreferenceProvider.clearUser();
    }

    /**
     * 未登录时提示去登录; 登录页登录后回到当前页 (isFromActivity = 1)
     *
     * @param isFinish 取消时是否关闭当前页
     */
    public static void showLoginDialog(Activity activity, boolean isFinish) {
        new AlertDialog.Builder(activity)
                .setMessage("您还未登录，请先登录")
                .setPositiveButton("去登录", (dialog, which) -> {
                    // The class is resolved only here, so a wrong name fails when the button is
                    // pressed, not at compile time.
                    Intent intent = new Intent().setClassName(activity, LOGIN_ACTIVITY);
                    intent.putExtra("isFromActivity", 1);
                    activity.startActivity(intent);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    // Only this button can finish the page; dismissing the dialog with back does
                    // not call it, so the page stays open.
                    if (isFinish) {
                        activity.finish();
                    }
                })
                .show();
    }
}
