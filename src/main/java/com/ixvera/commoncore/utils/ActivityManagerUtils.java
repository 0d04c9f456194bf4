/*
 * remove unregisters an object from AppManager only when it is an Activity and does not finish it;
 * clear finishes and empties the whole stack.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;

/**
 * 对 AppManager 栈的快捷操作
 */
public class ActivityManagerUtils {

    public static void remove(Object activity) {
        if (activity instanceof Activity) {
            AppManager.getInstance().popActivity((Activity) activity);
        }
    }

    /**
     * 关闭栈里全部 Activity
     */
    public static void clear() {
        AppManager.getInstance().finishAllActivity();
    }
}
