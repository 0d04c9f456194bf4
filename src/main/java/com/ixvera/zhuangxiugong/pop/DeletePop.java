/*
 * A two-button confirm popup; onViewClicked calls sure only for tv_sure with a listener set, and
 * closes in every case.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.ixvera.zhuangxiugong.R;

/**
 * Asks to confirm a delete; sure tells the listener and closes.
 */
public class DeletePop extends BasePopup {
    private DeleteListener listener;

    public DeletePop(Activity activity) {
        super(activity, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_delete;
    }

    public void setDeleteListener(DeleteListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        // With no listener, sure behaves like cancel.
        if (view.getId() == R.id.tv_sure && listener != null) {
            listener.sure();
        }
        dismiss();
    }

    public interface DeleteListener {
        void sure();
    }
}
