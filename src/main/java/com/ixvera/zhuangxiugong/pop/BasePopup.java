package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * Base of the app's popups: inflates getLayoutId() and binds the subclass's views in the
 * constructor, so a subclass may use them right after super(...). mode 2 is for popups with an
 * input field: the window then takes the keyboard and resizes above it.
 */
public abstract class BasePopup extends PopupWindow {
    protected Activity mActivity;

    public BasePopup(Activity activity, int mode) {
        super(activity);
        mActivity = activity;
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (mode == 2) {
            setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    protected abstract int getLayoutId();
}
