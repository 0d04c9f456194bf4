package com.ixvera.zhuangxiugong;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixvera.stubserver.StubServer;
import com.ixvera.zhuangxiugong.bean.LoginBean;
import com.ixvera.zhuangxiugong.utils.LoginCheckUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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
}
