/*
 * Extends RxBasicsObserver by showing a blocking loading dialog from the moment of construction
 * until the first value or an error arrives. The Context constructor uses a platform
 * ProgressDialog, and the Activity constructors use a QMUITipDialog. For the Activity dialogs, a
 * key press both dismisses the dialog and finishes the Activity. The observer therefore has to be
 * created on the UI thread, right before subscribing.
 */
package com.ixvera.base.dao.rx;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class RxDialogObserver<T> extends RxBasicsObserver<T> {
    private ProgressDialog progressDialog;
    private QMUITipDialog waitDialog;
    private boolean withDialog = false;

    /**
     * The dialog is shown inside the constructor, so building the observer already puts the
     * loading UI on screen.
     */
    public RxDialogObserver(final Context context, boolean withDialog) {
        this.withDialog = withDialog;
        if (withDialog) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Loading......");
            progressDialog.setCancelable(false);
            // The dialog cannot be cancelled, but any key event still dismisses it. Returning
            // false leaves the event unconsumed, so it continues on to normal handling.
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keycode, KeyEvent event) {
                    dismissDialog();
                    return false;
                }
            });
            progressDialog.show();
        }
    }

    /**
     * Same as the two-argument Activity constructor, but the caller supplies the tip text and the
     * dialog is skipped when the Activity is already finishing.
     */
    public RxDialogObserver(final Activity context, boolean withDialog, String tipWord) {
        this.withDialog = withDialog;
        if (withDialog) {
            waitDialog = new QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(tipWord)
                    .create();
            waitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keycode, KeyEvent event) {
                    dismissDialog();
                    context.finish();
                    return false;
                }
            });
            // Showing a dialog on a finishing Activity can fail because its window is going away.
            // Returning here leaves waitDialog created but never shown.
            if (context.isFinishing()) {
                return;
            }
            waitDialog.show();
        }
    }

    public RxDialogObserver(final Activity context) {
        this(context, true);
    }

    public RxDialogObserver(final Activity context, boolean withDialog) {
        this.withDialog = withDialog;
        if (withDialog) {
            waitDialog = new QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("加载中")
                    .create();
            waitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keycode, KeyEvent event) {
                    dismissDialog();
                    context.finish();
                    return false;
                }
            });
            waitDialog.show();
        }
    }

    /**
     * super runs first, so success(value) executes while the dialog is still visible. A stream
     * that completes without emitting anything does not dismiss the dialog here, because
     * onComplete is not overridden.
     */
    @Override
    public void onNext(T value) {
        super.onNext(value);
        dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        dismissDialog();
    }

    /**
     * Each field is set to null after it is dismissed, so later calls from onNext, onError or a
     * key listener do nothing.
     */
    private void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (waitDialog != null) {
            waitDialog.dismiss();
            waitDialog = null;
        }
    }
}
