/*
 * A shared helper that reports the size of Glide's disk cache as text and clears both of Glide's
 * caches.
 */
package com.ixvera.zhuangxiugong.utils;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Glide 图片缓存: 大小与清理
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    public String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        long size = dir == null ? 0 : sizeOf(dir);
        // Bytes are divided twice by 1024 and shown with two decimals, e.g. 3145728 bytes gives
        // 3.00MB.
        return String.format(Locale.CHINA, "%.2fMB", size / 1024f / 1024f);
    }

    /**
     * 清内存缓存, 再在后台清磁盘缓存
     */
    public void clearImageAllCache(Context context) {
        Context app = context.getApplicationContext();
        // Glide clears memory on the main thread and disk off it, which is why the disk step runs
        // on a new thread.
        Glide.get(app).clearMemory();
        new Thread(() -> Glide.get(app).clearDiskCache()).start();
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable folder, which then counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
