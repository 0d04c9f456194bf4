/*
 * Writes info lines to the Android log under the single tag TikTok.
 */
package com.ixvera.tiktok.videoplayer.util;

import android.util.Log;

/** The player's log. */
public final class L {
    private static final String TAG = "TikTok";

    private L() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
