package com.ixvera.tiktok.tiktok;

import android.view.View;
import android.view.ViewGroup;

public final class Utils {
    private Utils() {
    }

    /** Takes the view out of its parent, if it has one, so that it can be added elsewhere. */
    public static void removeViewFormParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
