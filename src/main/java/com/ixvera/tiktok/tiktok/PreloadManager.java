/*
 * Shared state is the task map keyed by URL, the current page and the paused flag, and downloads
 * run one at a time on a single worker thread. pausePreload cancels every task and records the
 * page. resumePreload records the page and restarts only the tasks within two pages ahead in the
 * given direction.
 */
package com.ixvera.tiktok.tiktok;

import android.content.Context;

import com.ixvera.tiktok.videoplayer.util.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Downloads the videos of the pages after the playing one (before it when swiping back) into the
 * cache on a worker thread, so that they play from a local file. Pages register their video
 * with addPreloadTask; getPlayUrl gives the cached file once complete, else the address itself.
 */
public class PreloadManager {
    /**
     * Pages at distance 1 or 2 from the current page count as near.
     */
    private static final int PRELOAD_PAGES = 2;
    /**
     * 30 << 20 is 31,457,280 bytes, which is 30 MiB.
     */
    private static final int MAX_BYTES = 30 << 20; // larger videos stream only
    private static PreloadManager sInstance;
    private final File mDir;
    /**
     * A single worker thread, so queued downloads run in submit order, one at a time.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * One task per URL; later adds of the same URL are ignored until it is removed.
     */
    private final Map<String, Task> mTasks = new HashMap<>();
    private int mCurrent;
    private boolean mPaused;

    private PreloadManager(Context context) {
        mDir = ProxyVideoCacheManager.getCacheDir(context);
    }

    /**
     * Only the application context reaches the constructor, which uses it just to locate the cache
     * directory.
     */
    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) sInstance = new PreloadManager(context.getApplicationContext());
        return sInstance;
    }

    public void addPreloadTask(String url, int position) {
        // A URL that does not start with http is never preloaded; https URLs pass this check.
        if (url == null || !url.startsWith("http") || mTasks.containsKey(url)) return;
        Task task = new Task(url, position);
        mTasks.put(url, task);
        // Checks at add time always look forward from mCurrent: with mCurrent 5, positions 6 and 7
        // start now, while 8 waits for a later resume.
        if (!mPaused && ahead(position, mCurrent, false)) task.start();
    }

    public void removePreloadTask(String url) {
        Task task = mTasks.remove(url);
        // The task is only flagged; a running download stops at its next buffer check and deletes
        // its part file.
        if (task != null) task.cancelled = true;
    }

    public void removeAllPreloadTask() {
        for (Task task : mTasks.values()) task.cancelled = true;
        mTasks.clear();
    }

    /** While a page is being swiped the downloads stop, leaving the network to the playing video. */
    public void pausePreload(int position, boolean reverse) {
        mPaused = true;
        mCurrent = position;
        // Tasks stay in the map, so resumePreload can restart them later.
        for (Task task : mTasks.values()) task.cancelled = true;
    }

    /** Downloads the next pages in the swipe direction. */
    public void resumePreload(int position, boolean reverse) {
        mPaused = false;
        mCurrent = position;
        // Iterates a copy of the values; tasks outside the window keep their cancelled flag set.
        for (Task task : new ArrayList<>(mTasks.values())) {
            if (ahead(task.position, position, reverse)) task.start();
        }
    }

    public String getPlayUrl(String url) {
        if (url == null) return null;
        File file = cacheFile(url);
        // A half-finished download sits under the .part name and never matches here, so playback
        // falls back to the URL itself.
        return file.exists() ? file.getAbsolutePath() : url;
    }

    private static boolean ahead(int position, int current, boolean reverse) {
        // Distance is counted in the swipe direction: forward from 5, positions 6 and 7 qualify;
        // in reverse from 5, positions 4 and 3 do.
        int d = reverse ? current - position : position - current;
        return d >= 1 && d <= PRELOAD_PAGES;
    }

    private File cacheFile(String url) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            // The name is the MD5 of the URL as 32 hex digits; %032x keeps leading zeros, and the
            // 1 makes BigInteger read the digest as positive.
            return new File(mDir, String.format("%032x", new BigInteger(1, md5)) + ".mp4");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private final class Task implements Runnable {
        final String url;
        final int position;
        /**
         * volatile, because callers set it while the worker thread reads it in the copy loop.
         */
        volatile boolean cancelled;
        Future<?> future;

        Task(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            // Clearing the flag first means a run that was cancelled but has not yet stopped
            // carries on instead of being submitted again.
            cancelled = false;
            // Nothing is submitted while an earlier run is still queued or running, or when the
            // finished file is already present.
            if ((future != null && !future.isDone()) || cacheFile(url).exists()) return;
            future = mExecutor.submit(this);
        }

        @Override
        public void run() {
            File done = cacheFile(url);
            // Data is written to a .part file and renamed once complete, so a partial video is
            // never found under the final name.
            File part = new File(done.getPath() + ".part");
            try {
                mDir.mkdirs();
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                // getContentLength opens the connection; an unknown length of -1 is not over the
                // limit, so such videos are still downloaded.
                if (c.getContentLength() > MAX_BYTES) { c.disconnect(); return; }
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        // Checked once per 8 KB buffer; returning here still runs the finally
                        // block below.
                        if (cancelled) return;
                        out.write(buf, 0, n);
                    }
                }
                if (part.renameTo(done)) L.i("preloaded " + url);
            } catch (Exception e) {
                L.i("preload failed " + url + ": " + e);
            } finally {
                // Removes the part file after a cancel or an error; after a successful rename no
                // part file remains, so this call does nothing.
                part.delete();
            }
        }
    }
}
