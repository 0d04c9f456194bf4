/*
 * Popup for leaving a message: close dismisses it, and confirm hands the text in etContent to
 * onTakeMessageListener and then dismisses. The view fields and the click wiring come from the
 * matching binding class, which routes both clicks to onViewClicked.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.zhuangxiugong.R;

public class LeavelMsgPop extends BasePopup {
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_lm)
    TextView tvLm;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private onTakeMessageListener listener;

    public void setTakeMessageListener(onTakeMessageListener listener){
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_leave_msg;
    }

    public LeavelMsgPop(Activity activity) {
        // The meaning of the second argument lives in BasePopup.
        super(activity, 2);

    }

    @OnClick({R.id.img_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.tv_sure:
                // The check uses the untrimmed text, so input of only spaces passes and is
                // delivered.
                if(TextUtils.isEmpty(etContent.getText().toString())){
                    ToastUtils.show(mActivity, "留言内容为空");
                    return;
                }
                // The listener must be set before confirm is tapped. Dismiss runs only after the
                // listener returns.
                listener.message(etContent.getText().toString());
                dismiss();
                break;
        }
    }

    public void setEditClear(){
        // etContent is null before the binding has run or after unbind, and then this does
        // nothing.
        if (etContent != null){
            etContent.setText("");
        }
    }

    public interface onTakeMessageListener{
        void message(String msg);
    }
}
