package com.ixvera.zhuangxiugong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixvera.stubserver.StubServer;
import com.ixvera.zhuangxiugong.bean.LoginBean;
import com.ixvera.zhuangxiugong.utils.LoginCheckUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowCanvas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/** Test helper: the backend stand-in in-process, a signed-in user, and waiting for the app's async work. */
public final class TestApp {
    private static StubServer server;

    private TestApp() {
    }

    /** The stand-in, started once per class loader; the app's Retrofit is pointed at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("basics.host.url", server.baseUrl());
        }
        return server;
    }

    /** Calls one endpoint of the stand-in directly (form fields k1, v1, k2, v2, ...) and returns its JSON. */
    public static JsonObject call(String token, String path, String... fields) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            if (token != null) c.setRequestProperty("token", token);
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < fields.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                        .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                return new Gson().fromJson(s.useDelimiter("\\A").next(), JsonObject.class);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Signs a seeded user in through the stand-in's login and saves the session as the app does. */
    public static LoginBean login(String mobile) {
        JsonObject r = call(null, "5c78dbfd977cf", "mobile", mobile, "password", "abc123");
        LoginBean bean = new Gson().fromJson(r.get("data"), LoginBean.class);
        LoginCheckUtils.saveLoginInfo(bean, RuntimeEnvironment.getApplication());
        return bean;
    }

    public static String token(String mobile) {
        return call(null, "5c78dbfd977cf", "mobile", mobile, "password", "abc123")
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** A tap long after the last one (see pause), and what the app does on it. */
    public static void click(View v) {
        pause();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the shown view with this id in the newest window that holds one (see top). */
    public static void click(int id) {
        View v = top(id);
        assertTrue("no view shown with id " + id, v != null);
        click(v);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** A view of the popup shown last. */
    public static View pop(int id) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p == null ? null : p.getContentView().findViewById(id);
    }

    /** The row at this position of the list, or null while it is not laid out. */
    public static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    /** Waits until the list shows exactly n rows (all laid out). */
    public static void await(RecyclerView rv, int n) {
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == n
                && (n == 0 || rv.findViewHolderForAdapterPosition(n - 1) != null));
    }

    /** A picked photo: a file the test makes. */
    public static LocalMedia photo() throws Exception {
        File f = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        m.setMimeType("image/png");
        return m;
    }

    /** The shown view with this id in the newest window that holds one (popups and dialogs included), or null. */
    public static View top(int id) {
        try {
            Class<?> c = Class.forName("android.view.WindowManagerGlobal");
            java.lang.reflect.Field f = c.getDeclaredField("mViews");
            f.setAccessible(true);
            List<?> roots = new ArrayList<>((List<?>) f.get(c.getMethod("getInstance").invoke(null)));
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = ((View) roots.get(i)).findViewById(id);
                if (v != null && v.isShown()) return v;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Forgets the last tap of PictureSelector's DoubleUtils (used by many screens), which drops a tap that comes
     *  within 800 ms of the one before, also across tests. */
    public static void pause() {
        try {
            java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The word a view draws over its art (what a user reads on an image button), or null. */
    public static String word(View v) {
        Canvas c = new Canvas(Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()),
                Bitmap.Config.ARGB_8888));
        v.draw(c);
        ShadowCanvas drawn = shadowOf(c);
        return drawn.getTextHistoryCount() == 0 ? null : drawn.getDrawnTextEvent(0).text;
    }

    /** The frames a phone draws over the next second, which finish a slide such as the main pager's to another
     *  tab (Robolectric draws none of its own). */
    public static void drawFrames(View root) {
        Canvas c = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 2; i++) {
            root.draw(c);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Pull down to refresh (load = false) or pull up to load more: the layout calls its listener at once. */
    public static void pull(SmartRefreshLayout layout, boolean load) {
        try {
            Field f = SmartRefreshLayout.class.getDeclaredField(load ? "mLoadMoreListener" : "mRefreshListener");
            f.setAccessible(true);
            if (load) ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
            else ((OnRefreshListener) f.get(layout)).onRefresh(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** Has the stand-in offer app version VERSION (its apk served as NAME; force "1" or "0"). FileProvider keeps the
     *  roots it read per authority for the process, and each Robolectric test has a data dir of its own: forget them. */
    public static void offerUpdate(String version, String name, String force) {
        server().offerUpdate(version, name, force);
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The newest update offer showing (the update module's dialog, not a loading one), or null. */
    public static AlertDialog updateOffer() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && d instanceof AlertDialog && !(d instanceof ProgressDialog)) return (AlertDialog) d;
        }
        return null;
    }

    /** Waits for the system installer to be asked to install an apk; checks that it is the downloaded file NAME,
     *  reading BODY (what was served), and that the download notification, titled with the app's name, reached 100%. */
    public static void assertInstallRequested(String name, String body) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] install = new Intent[1];
        waitUntil(() -> {
            for (Intent i; install[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
            }
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("content://" + app.getPackageName() + ".fileprovider/files/" + name, install[0].getDataString());
        assertEquals(body, new String(Files.readAllBytes(new File(app.getFilesDir(), name).toPath()), StandardCharsets.UTF_8));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(100, n.extras.getInt(Notification.EXTRA_PROGRESS));
        assertEquals(100, n.extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        assertTrue(nm.getNotificationChannel(n.getChannelId()) != null);
    }
}
