/*
 * Popup with close, edit, delete and confirm actions. Close and confirm only dismiss the popup,
 * while edit and delete are passed to an optional listener and leave the popup open. setEditGone
 * hides the edit entry for cases where only deletion is offered.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.zhuangxiugong.R;

/**
 * @Explain: 编辑popu
 */
public class EditPop extends BasePopup {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private onClickListener onClickListener;

    public EditPop(Activity mContext) {
        super(mContext, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_edit;
    }

    @OnClick({R.id.img_close, R.id.tv_edit, R.id.tv_delete, R.id.tv_sure})
    public void onViewClicked(View view) {
        // Close and confirm share one branch, so both simply dismiss.
        switch (view.getId()) {
            case R.id.img_close:
            case R.id.tv_sure:
                dismiss();
                break;
            case R.id.tv_edit:
                // Without a registered listener, edit and delete taps are ignored.
                if (onClickListener != null) {
                    onClickListener.onEdit();
                }
                break;
            case R.id.tv_delete:
                if (onClickListener != null) {
                    onClickListener.onDelete();
                }
                break;
        }
    }

    /**
     * 设置编辑按钮隐藏
     */
    public void setEditGone() {
        // The null check guards against the call happening while the field is not bound.
        if (tvEdit != null) {
            tvEdit.setVisibility(View.GONE);
        }
    }


    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onEdit();

        void onDelete();
    }

}
