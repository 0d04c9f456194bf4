/*
 * Keeps the single waiting dialog in a static field. Each show closes the previous dialog first,
 * and the dialog cannot be cancelled by the user.
 */
package com.ixvera.base.widget;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 带文字的等待框, 同一时间只有一个
 */
public class AppDialogProgress {
    private static ProgressDialog dialog;

    public static void showWaitTextDialog(Activity activity, String msg) {
        hideWaitDialog();
        // No dialog is made for a missing or finishing Activity, whose window can no longer host
        // one.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new ProgressDialog(activity);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void hideWaitDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Clearing the field drops the reference to the dialog, and through it to its
            // Activity.
            dialog = null;
        }
    }
}
