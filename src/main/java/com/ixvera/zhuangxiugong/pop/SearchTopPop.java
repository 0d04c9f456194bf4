/*
 * Shows a search input popup with cancel and sure buttons, inflated from pop_search_city. Cancel
 * hides the soft keyboard and dismisses. Sure rejects blank input with a toast and keeps the popup
 * open. Otherwise it hides the keyboard, passes the trimmed text to the listener set through
 * setOnClickListener, and dismisses.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.zhuangxiugong.R;

public class SearchTopPop extends BasePopup {
    /**
     * This initializer runs after the superclass constructor, so it reads mActivity as that
     * constructor left it.
     */
    InputMethodManager imm = (InputMethodManager)mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_view)
    EditText etView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    private onClickListener onClickListener;
    private int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.pop_search_city;
    }

    public SearchTopPop(Activity activity, int type) {
        super(activity, 2);

    }


    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                imm.hideSoftInputFromWindow(etView.getWindowToken(), 0); //强制隐藏键盘
                dismiss();
                break;
            case R.id.tv_sure:
                // Checks the trimmed text, so input made only of spaces keeps the popup open and
                // shows the toast.
                if (TextUtils.isEmpty(etView.getText().toString().trim())) {
                    ToastUtils.show(mActivity, "请输入搜索内容");
                    return;
                }
                imm.hideSoftInputFromWindow(etView.getWindowToken(), 0); //强制隐藏键盘
                // With no listener set, a valid search only hides the keyboard and closes the
                // popup.
                if (onClickListener != null) {
                    // The text is trimmed again here, so for example input "  tiles " reaches the
                    // listener as "tiles".
                    onClickListener.onClick(etView.getText().toString().trim());
                }
                dismiss();
                break;
        }
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListener {
        void onClick(String content);
    }
}
