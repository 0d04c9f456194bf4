/*
 * Popup showing one contact value under a title, with an action button whose label and behaviour
 * follow type. Callers fill the value with setNumber and may switch type later with setType, which
 * relabels the views without clearing the number.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.zhuangxiugong.R;

/**
 * Shows a publisher's WeChat id (type 1, sure copies it) or phone number (type 2, sure dials it).
 */
public class AddWechatPop extends BasePopup {
    /**
     * Bound in BasePopup's constructor before this class's field initializers run; giving these
     * fields an initializer would overwrite the bound views.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    private int type = 1;
    private String number = "";

    public AddWechatPop(Activity activity, int type) {
        super(activity, 1);
        setType(type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_add_wechat;
    }

    /**
     * Any type other than 1 is treated as the phone case, here and in onViewClicked.
     */
    public void setType(int type) {
        this.type = type;
        tvTitle.setText(type == 1 ? "微信号" : "联系电话");
        tvSure.setText(type == 1 ? "复制微信号" : "拨打电话");
    }

    public void setNumber(String number) {
        this.number = number;
        tvNumber.setText(number);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                if (type == 1) {
                    ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("wechat", number));
                    ToastUtils.show(mActivity, "已复制微信号");
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call, so no call permission is needed.
                    mActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
                }
                dismiss();
                break;
        }
    }
}
