/*
 * Shows short toasts through the context held in MyApplication.mContext, so callers need no
 * context of their own.
 */
package com.ixvera.base.utils;

import android.widget.Toast;

import com.ixvera.zhuangxiugong.MyApplication;

public class UIUtils {

    public static void showToast(String msg) {
        Toast.makeText(MyApplication.mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int msgResId) {
        Toast.makeText(MyApplication.mContext, msgResId, Toast.LENGTH_SHORT).show();
    }
}
