/*
 * Popup that collects a project name. Sure requires non-empty text, hides the keyboard, passes the
 * text to the listener and dismisses. Close hides the keyboard and dismisses. The listener must be
 * set before sure is tapped, because it is called without a null check.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.zhuangxiugong.R;

public class ProjectNamePop extends BasePopup {

    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private ProjectNameListener listener;
    InputMethodManager imm;

    public ProjectNamePop(Activity activity) {
        super(activity, 1);
        // The keyboard manager is taken from the activity passed in, after the base constructor
        // has run.
        imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_project_name;
    }

    @OnClick({R.id.img_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                imm.hideSoftInputFromWindow(etName.getWindowToken(), 0); //强制隐藏键盘
                dismiss();
                break;
            case R.id.tv_sure:
                // The text is not trimmed, so whitespace-only input counts as a name and is sent
                // unchanged.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show(mActivity, "输入项目名称");
                    // On empty input, shows a toast and leaves the popup open for the user to try
                    // again.
                    break;
                }
                imm.hideSoftInputFromWindow(etName.getWindowToken(), 0); //强制隐藏键盘
                listener.setCurrentName(etName.getText().toString());
                dismiss();
                break;
        }
    }

    public void setProjectNameLis(ProjectNameListener listener) {
        this.listener = listener;
    }

    public interface ProjectNameListener {
        void setCurrentName(String name);
    }
}
