/*
 * Checks and installs an app update across three threads. run() is called on a worker, compares
 * the versions and posts offer() to the main thread. The dialog's 立即更新 starts download() on a new
 * thread, and download() posts the installer intent back to the main thread. The downloading flag
 * is shared by every download() started from this instance, so only one runs at a time. All
 * settings are read when these methods run, so the setters must be called before run().
 */
package com.ixvera.updateapputils.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * App update: built with from(context) (an Activity: the dialog shows on it) and the setters, then
 * run on a worker thread. When the server's version is above the one it last recorded for this app,
 * it offers the update in its own dialog (立即更新, and 以后再说 unless forced: a forced one can't be
 * dismissed, and stays up after 立即更新). 立即更新 downloads the apk into the app's files dir
 * (NAME.apk.part while loading, then NAME.apk) with its progress in a notification titled
 * setNotifyTitle, then hands it to the system installer through the FileProvider
 * PACKAGE.fileprovider that the manifest declares.
 */
public class CheckVersionRunnable implements Runnable {
    private static final String TAG = "CheckVersionRunnable";
    private static final String CHANNEL = "update";
    private static final int NOTIFY_ID = 17;
    private final Context context;
    /**
     * Dialogs and startActivity must run on the main thread, while run() and download() don't.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * A forced dialog stays open, so 立即更新 can be tapped again during a download; the flag turns
     * those extra calls away.
     */
    private final AtomicBoolean downloading = new AtomicBoolean(false);
    private String downLoadUrl;
    private boolean handleQzgx;
    /**
     * Both versions default to 0, so if neither is set, 0 <= 0 and no update is offered.
     */
    private String serverUpLoadLocalVersion = "0";
    private String serverVersion = "0";
    private String updateMsg = "";
    private String notifyTitle = "";
    private String versionShow = "";

    private CheckVersionRunnable(Context context) {
        this.context = context;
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

    /** The module has one dialog, its own, which every caller asks for. */
    public CheckVersionRunnable isUseCostomDialog(boolean useCostomDialog) {
        // The argument is not stored; the dialog shown is always offer()'s.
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
        // Versions are compared as whole numbers. For example, server 12 against 11 offers the
        // update, while 12 against 12, or a value like 1.2 that toInt reads as 0, offers nothing.
        if (downLoadUrl == null || toInt(serverVersion) <= toInt(serverUpLoadLocalVersion)) {
            return;
        }
        main.post(this::offer);
    }

    private void offer() {
        // A finishing Activity can't show a dialog any more, so the offer is dropped.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + versionShow)
                .setMessage(updateMsg)
                .setCancelable(!handleQzgx)
                .setPositiveButton("立即更新", (dialog, which) -> new Thread(this::download).start());
        if (!handleQzgx) {
            builder.setNegativeButton("以后再说", null);
        }
        AlertDialog dialog = builder.show();
        if (handleQzgx) {
            // A listener set on the shown button replaces the builder's, which dismisses the
            // dialog on click, so a forced dialog stays up after 立即更新.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> new Thread(this::download).start());
        }
    }

    private void download() {
        Context app = context.getApplicationContext();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder notification;
        // From Android O on, a notification needs a channel; creating a channel that already
        // exists only updates it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL, "版本更新", NotificationManager.IMPORTANCE_LOW));
            notification = new Notification.Builder(app, CHANNEL);
        } else {
            notification = new Notification.Builder(app);
        }
        notification.setSmallIcon(android.R.drawable.stat_sys_download).setContentTitle(notifyTitle)
                .setContentText("正在下载 " + versionShow).setOngoing(true).setOnlyAlertOnce(true);
        // The file name is the part after the last slash, so a url ending in /a.apk writes
        // a.apk.part and then a.apk.
        String name = downLoadUrl.substring(downLoadUrl.lastIndexOf('/') + 1);
        File part = new File(app.getFilesDir(), name + ".part");
        // A second download() started while one is running returns here, before it opens a
        // connection.
        if (!downloading.compareAndSet(false, true)) {
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(downLoadUrl).openConnection();
            // -1 when the server sends no length; each percent below then becomes -1.
            long total = connection.getContentLength();
            long done = 0;
            int shown = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // With a total of 200000 bytes and 50000 done, percent is 25. The notification
                    // is rebuilt only when that number changes, at most about 101 times.
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent != shown) {
                        shown = percent;
                        // Without a total length the bar is indeterminate and is posted once,
                        // since percent stays -1.
                        nm.notify(NOTIFY_ID, notification.setProgress(100, Math.max(percent, 0), percent < 0).build());
                    }
                }
            }
            File apk = new File(app.getFilesDir(), name);
            // The apk name appears only after a complete download, so the installer is never
            // handed a half-written file.
            if (!part.renameTo(apk)) {
                throw new java.io.IOException("cannot rename " + part);
            }
            nm.notify(NOTIFY_ID, notification.setContentText("下载完成 " + versionShow)
                    .setProgress(100, 100, false).setOngoing(false).setAutoCancel(true).build());
            Intent install = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(app, app.getPackageName() + ".fileprovider", apk),
                            "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            // The FileProvider uri and the read grant let the installer open a file in the app's
            // private files dir.
            main.post(() -> app.startActivity(install));
        } catch (Exception e) {
            // The partial file is removed so the next download starts clean.
            part.delete();
            nm.notify(NOTIFY_ID, notification.setContentText("下载失败 " + versionShow)
                    .setProgress(0, 0, false).setOngoing(false).setAutoCancel(true).build());
            Log.e(TAG, notifyTitle + " " + versionShow + " 下载失败 " + e);
        } finally {
            // Reset in finally, so both success and failure allow a new download.
            downloading.set(false);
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
