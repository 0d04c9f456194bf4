/*
 * Reads the display metrics once at construction, then answers screen size in pixels and converts
 * dp to pixels from those values.
 */
package com.ixvera.zhuangxiugong.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtils {
    private final DisplayMetrics metrics;

    public DensityUtils(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public int getScreenWidth() {
        return metrics.widthPixels;
    }

    public int getScreenHeight() {
        return metrics.heightPixels;
    }

    public int dip2px(float dpValue) {
        // Adding 0.5 before truncating rounds the result: 10dp at density 2.75 gives 28.
        return (int) (dpValue * metrics.density + 0.5f);
    }
}
