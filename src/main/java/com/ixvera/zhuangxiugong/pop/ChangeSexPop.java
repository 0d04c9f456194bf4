/*
 * A popup offering man, woman and cancel: a pick is reported once through sexCallback as 1 or 2,
 * and every button closes the popup.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.ixvera.zhuangxiugong.R;

/**
 * 选择性别: 男回调 1, 女回调 2.
 */
public class ChangeSexPop extends BasePopup {
    private SexCallback sexCallback;

    public ChangeSexPop(Activity activity) {
        super(activity, 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_change_sex;
    }

    public void setSexCallback(SexCallback sexCallback) {
        this.sexCallback = sexCallback;
    }

    @OnClick({R.id.tv_man, R.id.tv_woman, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Cancel, or no callback set, only closes; otherwise tv_man gives 1 and tv_woman gives 2.
        if (view.getId() != R.id.tv_cancel && sexCallback != null) {
            sexCallback.sexChange(view.getId() == R.id.tv_man ? 1 : 2);
        }
        dismiss();
    }

    public interface SexCallback {
        void sexChange(int sex);
    }
}
