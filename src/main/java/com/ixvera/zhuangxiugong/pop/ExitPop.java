/*
 * A logout confirm popup: onViewClicked closes it on any click, then calls sure only when the
 * click came from tv_sure and a listener is set.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.zhuangxiugong.R;

/**
 * Asks to confirm logging out; sure tells the listener and closes. Views come from ExitPop_ViewBinding.
 */
public class ExitPop extends BasePopup {
    TextView tvTitle;
    TextView tvCancel;
    TextView tvSure;
    private DeleteListener listener;

    public ExitPop(Activity activity) {
        super(activity, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_exit;
    }

    public void setDeleteListener(DeleteListener listener) {
        this.listener = listener;
    }

    public void onViewClicked(View view) {
        // Dismiss comes first, so the popup is already closing when the listener runs.
        dismiss();
        if (view.getId() == R.id.tv_sure && listener != null) {
            listener.sure();
        }
    }

    public interface DeleteListener {
        void sure();
    }
}
