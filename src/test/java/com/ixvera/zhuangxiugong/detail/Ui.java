package com.ixvera.zhuangxiugong.detail;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** What the user sees on top: views of the newest shown window (popups and dialogs included). */
final class Ui {
    private Ui() {
    }

    /** The view with this id in the topmost window that holds one, or null. */
    static View top(int id) {
        try {
            Class<?> c = Class.forName("android.view.WindowManagerGlobal");
            Object g = c.getMethod("getInstance").invoke(null);
            Field f = c.getDeclaredField("mViews");
            f.setAccessible(true);
            List<?> roots = new ArrayList<>((List<?>) f.get(g));
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = ((View) roots.get(i)).findViewById(id);
                if (v != null && v.isShown()) return v;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void click(int id) {
        View v = top(id);
        if (v == null) throw new AssertionError("no view shown with id " + id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down and up on the middle of the view, sent to its window: it lands on whatever shows there. */
    static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(int id) {
        View v = top(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }
}
