/*
 * Gives the folder under the app cache dir where preloaded videos are kept, and empties it.
 */
package com.ixvera.tiktok.tiktok;

import android.content.Context;

import java.io.File;

/** The folder of preloaded videos. */
public final class ProxyVideoCacheManager {
    private ProxyVideoCacheManager() {
    }

    static File getCacheDir(Context context) {
        return new File(context.getCacheDir(), "video-cache");
    }

    /** Deletes every preloaded video. */
    public static void clearAllCache(Context context) {
        File[] files = getCacheDir(context).listFiles();
        // listFiles gives null when the folder doesn't exist yet or can't be read; then there is
        // nothing to delete.
        if (files == null) return;
        for (File f : files) f.delete();
    }
}
