package com.ixvera.zhuangxiugong.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;


/** Small UI steps of the main-screen tests. */
final class Ui {
    private Ui() {
    }

    /** The popup shown last, if it is still showing. */
    static PopupWindow pop() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    static View pop(int id) {
        PopupWindow p = pop();
        return p == null ? null : p.getContentView().findViewById(id);
    }

    /** The class name of the next screen the app started. */
    static String next() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }
}
