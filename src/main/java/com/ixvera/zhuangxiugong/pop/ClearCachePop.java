/*
 * A confirm popup whose buttons are wired directly in the constructor: cancel only closes, and
 * sure closes and then calls the listener if one is set.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;

import com.ixvera.zhuangxiugong.R;

/**
 * Asks to confirm clearing the cache; sure tells the listener and closes.
 */
public class ClearCachePop extends BasePopup {
    private OnClickListenr listener;

    public ClearCachePop(Activity activity) {
        super(activity, 1);
        // Runs after super, which supplies the content view these lookups search.
        getContentView().findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        getContentView().findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            // The listener is read at click time, so it may be set after construction.
            if (listener != null) {
                listener.onClick();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_clear_cache;
    }

    public void setOnClickListenr(OnClickListenr listener) {
        this.listener = listener;
    }

    public interface OnClickListenr {
        void onClick();
    }
}
