/*
 * Helpers for the status bar: switch its icons between dark and light, read its height, and set
 * its color from a resource.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

public class StatusBarUtils {

    /**
     * 状态栏文字图标: dark 为 true 时用深色
     */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        // Starts from the current flags, so only the light-status-bar bit changes.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        // Gives 0 when the platform defines no such dimen.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * @param colorResId 颜色资源 id
     */
    public static void setStatusBarColor(Activity activity, int colorResId) {
        // ContextCompat resolves the resource id to a color value before it is applied.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }
}
