package com.ixvera.zhuangxiugong.detail;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixvera.zhuangxiugong.TestApp;

/** What the user sees on top: views of the newest shown window (popups and dialogs included). */
final class Ui {
    private Ui() {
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
        View v = TestApp.top(id);
        return v == null ? null : ((TextView) v).getText().toString();
    }
}
