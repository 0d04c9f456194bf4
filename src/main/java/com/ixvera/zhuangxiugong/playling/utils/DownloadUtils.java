/*
 * Each downloadFile call starts its own thread, so downloads can overlap and callers must hop to
 * the main thread before touching views. The file goes into the app's external movies folder, or
 * internal files when that is unavailable, and on any exception the partly written file is
 * removed.
 */
package com.ixvera.zhuangxiugong.playling.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a video into the app's movie folder on a worker thread. The listener is called on that
 * thread: onStart, onProgress in percent (100 at the end), then onFinish with the file, or onFailure.
 */
public class DownloadUtils {
    private final Context mContext;

    public DownloadUtils(Context context) {
        mContext = context;
    }

    public void downloadFile(String url, DownloadListener listener) {
        new Thread(() -> {
            listener.onStart();
            File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            if (dir == null) dir = mContext.getFilesDir();
            // A null URL gets the timestamp name here and then fails at new URL, ending in
            // onFailure.
            String name = url == null ? null : Uri.parse(url).getLastPathSegment();
            // Name comes from the URL's last path segment; an existing file with that name is
            // overwritten.
            File file = new File(dir, TextUtils.isEmpty(name) ? System.currentTimeMillis() + ".mp4" : name);
            try {
                dir.mkdirs();
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                // getContentLength is -1 when the server sends no length, which keeps every
                // percentage at 0 until the final 100.
                long total = c.getContentLength(), done = 0;
                int shown = 0;
                try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        // Scaled to 99 so 100 is reported only after the stream closes, e.g. 512
                        // of 1024 bytes gives 49; onProgress fires only when the value rises.
                        int pct = total > 0 ? (int) (done * 99 / total) : 0;
                        if (pct > shown) {
                            shown = pct;
                            listener.onProgress(pct);
                        }
                    }
                }
                listener.onProgress(100);
                listener.onFinish(file.getPath());
            } catch (Exception e) {
                file.delete();
                listener.onFailure("下载失败");
            }
        }).start();
    }

    public interface DownloadListener {
        void onStart();

        void onProgress(int currentLength);

        void onFinish(String localPath);

        void onFailure(String erroInfo);
    }
}
