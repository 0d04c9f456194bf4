/*
 * Popup with a title, one text field and cancel and confirm buttons, built with BasePopup mode 2
 * so the keyboard can open over it. Confirm hands the trimmed text, which may be empty, to the
 * listener and leaves the popup open.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.zhuangxiugong.R;

/**
 * 修改一行文字 (昵称、微信号): 确定把输入交给监听, 由调用方校验并关闭.
 */
public class ChangeMsgPop extends BasePopup {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    private onClickListener listener;

    public ChangeMsgPop(Activity activity, String title, String hint) {
        super(activity, 2);
        tvTitle.setText(title);
        etContent.setHint(hint);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_change_msg;
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        // With no listener set, confirm does nothing at all, not even dismiss.
        if (view.getId() == R.id.tv_sure && listener != null) {
            listener.onClick(etContent.getText().toString().trim());
        } else if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    public interface onClickListener {
        void onClick(String content);
    }
}
