package com.ixvera.zhuangxiugong.publish;

import static org.robolectric.Shadows.shadowOf;

import com.ixvera.zhuangxiugong.TestApp;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Picked media (files the test makes) and small UI steps shared by the publishing tests. */
final class Media {
    private Media() {
    }

    static File file(String suffix, byte[] data) throws IOException {
        File f = File.createTempFile("pick", suffix);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        return f;
    }

    static LocalMedia of(File f, String mime) {
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        m.setMimeType(mime);
        return m;
    }

    static LocalMedia photo() throws IOException {
        return of(file(".png", new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3}), "image/png");
    }

    static void click(View v) {
        TestApp.pause();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The publish button and the picker ignore a tap within 800 ms of the last one (DoubleUtils). */
    static void pause() throws InterruptedException {
        TestApp.pause();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** A view of the popup shown last. */
    static View pop(int id) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p == null ? null : p.getContentView().findViewById(id);
    }
}
