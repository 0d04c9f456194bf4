/*
 * Shows one shared loading dialog at a time: loading closes any earlier dialog before showing a
 * new one, and dismissLoading closes it and clears the reference.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 全局唯一的加载框
 */
public class StyledDialogUtils {
    private static final StyledDialogUtils INSTANCE = new StyledDialogUtils();
    private ProgressDialog loading;

    public static StyledDialogUtils getInstance() {
        return INSTANCE;
    }

    public void loading(Context context) {
        dismissLoading();
        // Only an Activity can be checked for finishing; any other context passes straight
        // through.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        loading = new ProgressDialog(context);
        loading.setMessage("加载中...");
        // Unlike AppDialogProgress, this dialog can be cancelled by the user with the back key.
        loading.setCancelable(true);
        loading.show();
    }

    public void dismissLoading() {
        if (loading != null) {
            if (loading.isShowing()) {
                loading.dismiss();
            }
            loading = null;
        }
    }
}
