/*
 * Runs the password-reset screen: it validates a phone number, a verification code and a new
 * password entered twice, then asks the presenter to change the password. Taps reach
 * onViewClicked. A code request that succeeds calls codeSuccess, which starts a 60-second
 * countdown on the "get code" label. A successful change calls changeSuccess, which shows a toast
 * and closes the screen. The activity's own fields hold the two password-visibility flags and the
 * countdown timer.
 */
package com.ixvera.zhuangxiugong.view.login;

import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.contract.ForgetPswContract;
import com.ixvera.zhuangxiugong.presenter.ForgetPresenter;
import com.luck.picture.lib.tools.DoubleUtils;

/**
 * 找回密码
 */
public class RetrievePasswordActivity extends BasicsMVPActivity<ForgetPswContract.ForgetPresenter> implements ForgetPswContract.View {

    private boolean isVisible = false;
    @BindView(R.id.edt_login_account)
    EditText edtLoginAccount;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.edt_login_password)
    EditText edtLoginPassword;
    @BindView(R.id.edt_confirm_new_password)
    EditText edtConfirmNewPassword;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.iv_watch_pwd)
    ImageView ivWatchPwd;
    @BindView(R.id.iv_watch_pwd_again)
    ImageView ivWatchPwdAgain;
    /**
     * Each flag records whether its password field is currently unmasked and chooses what the next
     * tap on its eye icon does.
     */
    private boolean isWatchPwd = false;
    private boolean isWatchPwdAgain = false;
    /**
     * Holds the countdown started by the latest code request; onDestroy cancels it.
     */
    private CountDownTimer mCountDownTimer;

    @OnClick({R.id.btn_confirm, R.id.tv_get_verification_code, R.id.iv_watch_pwd, R.id.iv_watch_pwd_again})
    public void onViewClicked(View view) {
        // Only the confirm button and the "get code" label are protected from fast double taps;
        // the eye icons change state on every tap.
        switch (view.getId()) {
            case R.id.btn_confirm:  //确定
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                confirm();
                break;
            case R.id.tv_get_verification_code:  //获取验证码
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                getVerificationCode();
                break;
            case R.id.iv_watch_pwd:  //密码显示隐藏
                if (!isWatchPwd) {
                    isWatchPwd = true;
                    ivWatchPwd.setImageResource(R.mipmap.ic_watch_pwd);
                    edtLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isWatchPwd = false;
                    ivWatchPwd.setImageResource(R.mipmap.ic_no_watch_pwd);
                    edtLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_watch_pwd_again:  //密码显示隐藏
                if (!isWatchPwdAgain) {
                    isWatchPwdAgain = true;
                    ivWatchPwdAgain.setImageResource(R.mipmap.ic_watch_pwd);
                    edtConfirmNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isWatchPwdAgain = false;
                    ivWatchPwdAgain.setImageResource(R.mipmap.ic_no_watch_pwd);
                    edtConfirmNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }

    /**
     * 确定验证
     */
    private void confirm() {
        // All four inputs are trimmed first, so spaces at either end are not part of the phone,
        // code or password.
        String str_phone = edtLoginAccount.getText().toString().trim();
        String str_verification_code = edtVerificationCode.getText().toString().trim();
        String str_password = edtLoginPassword.getText().toString().trim();
        String str_retrieve_password = edtConfirmNewPassword.getText().toString().trim();
        if (StringUtils.isEmpty(str_phone)) {
            toast(getString(R.string.iphone_number_not_null));
            return;
        } else {
            if (!InputCheckUtil.checkPhoneNum(str_phone)) {  // 手机号错误
                toast("请输入正确的手机号!");
                return;
            }
        }
        if (StringUtils.isEmpty(str_verification_code)) {
            toast(getString(R.string.verification_code_not_null));
            return;
        }
        if (StringUtils.isEmpty(str_password)) {
            toast(getString(R.string.password_not_null));
            return;
        }
        if (StringUtils.isEmpty(str_retrieve_password)) {
            toast(getString(R.string.password_not_null));
            return;
        }
        // For example, "ab12c" has 5 characters and is rejected here before the letters-and-digits
        // check runs.
        if (str_password.length() < 6) {
            toast("密码长度不能小于6");
            return;
        }
        if (!isLetterDigit(str_password)) {
            toast("密码必须同时包含字母和数字");
            return;
        }
        // Compares the two trimmed strings exactly and is case-sensitive, so "Abc123" and "abc123"
        // do not match.
        if (!str_password.equals(str_retrieve_password)) {
            toast("前后密码输入不一致");
            return;
        }
        // Only the first password goes to the presenter, because the confirmation has already been
        // checked against it.
        presenter.changePassword(str_phone, str_verification_code, str_password);
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        String phoneNumber = edtLoginAccount.getText().toString().trim();
        if (StringUtils.isEmpty(phoneNumber)) {
            toast(getString(R.string.iphone_number_not_null));
            return;
        } else {
            if (!InputCheckUtil.checkPhoneNum(phoneNumber)) {  // 手机号错误
                toast("请输入正确的手机号!");
                return;
            }
        }
        // Passes "2" as the second argument, where the registration screen passes "1".
        presenter.getVerifyCode(phoneNumber, "2", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks do not touch the label after the activity is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected ForgetPresenter initPresenter() {
        return new ForgetPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    public void initView() {
        StatusBarUtils.setAndroidNativeLightStatusBar(this, false);
    }


    @Override
    public void codeSuccess(Object data) {
        toast((String) data);

        // A new 60-second timer ticking every second is built on each successful request; it reads
        // the data as a String, so a result of any other type fails at the cast above.
        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long l) {
                tvGetVerificationCode.setClickable(false);
                // For example, 17,900 ms left divided by 1000 shows 17 in front of the resend
                // text, and the label stays unclickable until onFinish.
                tvGetVerificationCode.setText(l / 1000 + getResources().getString(R.string.resend_verification_code));
            }

            @Override
            public void onFinish() {
                tvGetVerificationCode.setClickable(true);
                tvGetVerificationCode.setText(getResources().getString(R.string.get_verification_code));
            }
        };
        mCountDownTimer.start();
    }

    @Override
    public void changeSuccess(Object data) {
        toast("修改成功");
        finish();
    }
}
