package com.ixvera.updateapputils.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * App update: built with from(context) and the setters, then run on a worker thread. When the
 * server's version is above the one it last recorded for this app, downloads the apk at the URL
 * into the app's files dir (NAME.apk.part while loading, then NAME.apk), logging the progress.
 */
public class CheckVersionRunnable implements Runnable {
    private static final String TAG = "CheckVersionRunnable";
    private final Context context;
    private String downLoadUrl;
    private boolean handleQzgx;
    private String serverUpLoadLocalVersion = "0";
    private String serverVersion = "0";
    private String updateMsg = "";
    private String notifyTitle = "";
    private String versionShow = "";

    private CheckVersionRunnable(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CheckVersionRunnable from(Context context) {
        return new CheckVersionRunnable(context);
    }

    public CheckVersionRunnable setDownLoadUrl(String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
        return this;
    }

    /** true: a forced update (强制更新). */
    public CheckVersionRunnable setHandleQzgx(boolean handleQzgx) {
        this.handleQzgx = handleQzgx;
        return this;
    }

    public CheckVersionRunnable setServerUpLoadLocalVersion(String version) {
        this.serverUpLoadLocalVersion = version;
        return this;
    }

    public CheckVersionRunnable setServerVersion(String version) {
        this.serverVersion = version;
        return this;
    }

    public CheckVersionRunnable setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
        return this;
    }

    /** This module shows no dialog of its own (custom or not): it reports in the log. */
    public CheckVersionRunnable isUseCostomDialog(boolean useCostomDialog) {
        return this;
    }

    public CheckVersionRunnable setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
        return this;
    }

    public CheckVersionRunnable setVersionShow(String versionShow) {
        this.versionShow = versionShow;
        return this;
    }

    @Override
    public void run() {
        if (downLoadUrl == null || toInt(serverVersion) <= toInt(serverUpLoadLocalVersion)) {
            return;
        }
        Log.i(TAG, notifyTitle + " " + versionShow + (handleQzgx ? " 强制更新" : "") + ": " + updateMsg);
        String name = downLoadUrl.substring(downLoadUrl.lastIndexOf('/') + 1);
        File part = new File(context.getFilesDir(), name + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(downLoadUrl).openConnection();
            long total = connection.getContentLength();
            long done = 0;
            int shown = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent != shown) {
                        shown = percent;
                        Log.i(TAG, notifyTitle + " " + versionShow + " 下载中 " + (percent < 0 ? done + "B" : percent + "%"));
                    }
                }
            }
            File apk = new File(context.getFilesDir(), name);
            if (!part.renameTo(apk)) {
                throw new java.io.IOException("cannot rename " + part);
            }
            Log.i(TAG, notifyTitle + " " + versionShow + " 下载完成 " + apk);
        } catch (Exception e) {
            part.delete();
            Log.e(TAG, notifyTitle + " " + versionShow + " 下载失败 " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
