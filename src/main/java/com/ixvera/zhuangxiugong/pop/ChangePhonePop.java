/*
 * Popup for moving the account to a new phone number in two requests: tv_get_code asks the server
 * for a code for the typed number, and tv_sure sends number and code to updateBindPhone. Both
 * paths first check the number; only a successful rebind stores the number locally and closes the
 * popup.
 */
package com.ixvera.zhuangxiugong.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.dao.factory.RetrofitFactory;
import com.ixvera.base.dao.po.BasicsResponse;
import com.ixvera.base.dao.rx.RxBasicsFunc3;
import com.ixvera.base.dao.rx.RxDialogObserver;
import com.ixvera.base.dao.rx.RxSchedulersHelper;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.repository.api.Api;

/**
 * 更换绑定手机号: 新号码收验证码, 确定后由服务端换绑 (updateBindPhone).
 */
public class ChangePhonePop extends BasePopup {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    private Api api;

    public ChangePhonePop(Activity activity) {
        super(activity, 2);
        // Created once per popup; every request from this popup goes through this instance.
        api = RetrofitFactory.getInstance(activity).create(Api.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_change_phone;
    }

    @OnClick({R.id.tv_get_code, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_cancel) {
            dismiss();
            return;
        }
        String phone = etPhone.getText().toString().trim();
        // Accepts exactly 11 digits starting with 1, i.e. 1 followed by ten digits; a space
        // inside, a +86 prefix or only 10 digits fails.
        if (!phone.matches("1\\d{10}")) {
            ToastUtils.show(mActivity, "请输入正确的手机号");
            return;
        }
        if (view.getId() == R.id.tv_get_code) {
            api.getVerifyCode(phone, "4", MyApplication.mPreferenceProvider.getUId())
                    .flatMap(new RxBasicsFunc3<Object>())
                    .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                    .subscribe(new RxDialogObserver<BasicsResponse<Object>>(mActivity, false) {
                        @Override
                        protected void success(BasicsResponse<Object> response) {
                            ToastUtils.show(mActivity, response.getMsg());
                        }
                    });
            // Requesting a code ends here; the code field is not read or checked on this path.
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(mActivity, "请输入验证码");
            return;
        }
        api.updateBindPhone(phone, code, 2)
                .flatMap(new RxBasicsFunc3<Object>())
                .compose(RxSchedulersHelper.<BasicsResponse<Object>>toMain())
                .subscribe(new RxDialogObserver<BasicsResponse<Object>>(mActivity, true) {
                    @Override
                    protected void success(BasicsResponse<Object> response) {
                        // The stored mobile changes only in this success callback, so a failed
                        // rebind leaves the local number as it was.
                        MyApplication.mPreferenceProvider.setMobile(phone);
                        ToastUtils.show(mActivity, response.getMsg());
                        // This is the only place the popup closes itself after a request.
                        dismiss();
                    }
                });
    }
}
