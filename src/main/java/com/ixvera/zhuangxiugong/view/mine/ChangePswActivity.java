/*
 * Screen for changing the login password of the saved account. The phone field is filled from the
 * stored mobile number and locked. One button asks the presenter for an SMS code, and the confirm
 * button checks every input before asking the presenter to change the password. The presenter
 * answers through codeSuccess, which starts a 60-second resend countdown, and saveSubmit, which
 * closes all activities, clears the saved user data and opens login. Two eye icons switch the two
 * password fields between plain and masked text, each with its own flag.
 */
package com.ixvera.zhuangxiugong.view.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.manage.ActivityManager;
import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.contract.ChangePassContract;
import com.ixvera.zhuangxiugong.presenter.ChangePassPresenter;
import com.ixvera.zhuangxiugong.utils.LoginCheckUtils;
import com.ixvera.zhuangxiugong.view.login.LoginActivity;
import com.ixvera.zhuangxiugong.widget.VerifyCodeButton;
import com.luck.picture.lib.tools.DoubleUtils;

public class ChangePswActivity extends BasicsMVPActivity<ChangePassContract.ChangePassPresenter> implements ChangePassContract.View {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_get_verification_code)
    VerifyCodeButton tvGetVerificationCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.edt_password_affirm)
    EditText edtPasswordAffirm;
    @BindView(R.id.iv_watch_pwd)
    ImageView ivWatchPwd;
    @BindView(R.id.iv_watch_pwd_one)
    ImageView ivWatchPwdOne;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Created on the first successful code request and reused after that; cancelled in onDestroy
     * so its ticks stop updating the button once the screen is gone.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * True while the confirmation field shows plain text; flipped by the iv_watch_pwd icon.
     */
    private boolean isWatchPwd = false;
    /**
     * True while the first password field shows plain text; flipped by the iv_watch_pwd_one icon.
     */
    private boolean isWatchOne = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_change_psw;
    }

    @Override
    protected ChangePassPresenter initPresenter() {
        return new ChangePassPresenter(context);
    }

    @Override
    public void initView() {
        initTitle("修改登录密码");
        // The phone comes from the saved account and is made non-focusable so it can't be edited,
        // but both click paths still check it before use.
        etPhone.setText(MyApplication.mPreferenceProvider.getMobile());
        etPhone.setFocusableInTouchMode(false);
        etPhone.setFocusable(false);
    }

    @OnClick({R.id.tv_get_verification_code, R.id.iv_watch_pwd, R.id.btn_sure, R.id.iv_watch_pwd_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_verification_code://获取验证码
                // A tap that DoubleUtils reports as a fast double click is dropped, so one burst
                // of taps sends a single code request.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                String phone = etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    toast(getString(R.string.iphone_number_not_null));
                    return;
                }

                if (!InputCheckUtil.checkPhoneNum(phone)) {
                    toast("请输入正确的手机号!");
                    return;
                }
                // The countdown does not start here; it starts only when the presenter calls
                // codeSuccess.
                presenter.getVerifyCode(phone,"2","");
                break;
            case R.id.iv_watch_pwd:
                // The iv_watch_pwd icon controls the confirmation field, not the first one:
                // HideReturnsTransformationMethod shows plain text, PasswordTransformationMethod
                // masks it, and the icon image is swapped to match.
                if (!isWatchPwd) {
                    isWatchPwd = true;
                    ivWatchPwd.setImageResource(R.mipmap.ic_watch_pwd);
                    edtPasswordAffirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isWatchPwd = false;
                    ivWatchPwd.setImageResource(R.mipmap.ic_no_watch_pwd);
                    edtPasswordAffirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_watch_pwd_one:
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // The same toggle for the first password field, with the fast-tap guard added.
                if (!isWatchOne) {
                    isWatchOne = true;
                    ivWatchPwdOne.setImageResource(R.mipmap.ic_watch_pwd);
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isWatchOne = false;
                    ivWatchPwdOne.setImageResource(R.mipmap.ic_no_watch_pwd);
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.btn_sure://确定
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                String phones = etPhone.getText().toString();
                String code = etCode.getText().toString();
                String password = edtPassword.getText().toString();
                String passwordAffirm = edtPasswordAffirm.getText().toString();

                // The checks run in order and stop at the first failure with one toast. For
                // example, "abc12" passes every emptiness check but stops at the length check,
                // because 5 < 6.
                if (TextUtils.isEmpty(phones)) {
                    toast(getString(R.string.iphone_number_not_null));
                    return;
                }

                if (!InputCheckUtil.checkPhoneNum(phones)) {
                    toast("请输入正确的手机号!");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    toast("请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    toast("请输入密码");
                    return;
                }

                if (TextUtils.isEmpty(passwordAffirm)){
                    toast("请确认密码");
                    return;
                }


                if (password.length() < 6) {
                    toast("密码长度不能小于6");
                    return;
                }
                if (!isLetterDigit(password)) {
                    toast("密码必须同时包含字母和数字");
                    return;
                }
                // Reached only after the length and isLetterDigit checks pass. For example,
                // "abc123" against "abc124" fails here.
                if (!password.equals(passwordAffirm)) {
                    toast("前后密码输入不一致");
                    return;
                }
                // Sends the validated phone, code and new password; the result comes back through
                // saveSubmit.
                presenter.changePassword(phones,code,password);
                break;
        }
    }

    /**
     * 验证码倒计时
     */

    private void verificationCode() {
        if (mCountDownTimer == null) {
            // Runs 60 s with a tick every second. The label shows whole seconds left by integer
            // division, so 42,500 ms left shows 42.
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long second = (millisUntilFinished / 1000);
                    // The button is set unclickable on every tick, so no new code can be requested
                    // until onFinish makes it clickable again.
                    tvGetVerificationCode.setClickable(false);
                    tvGetVerificationCode.setText(second + getResources().getString(R.string.resend_verification_code));
                }

                @Override
                public void onFinish() {
                    tvGetVerificationCode.setClickable(true);
                    tvGetVerificationCode.setText(getResources().getString(R.string.get_verification_code));

                }
            };
        }
        mCountDownTimer.start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The timer is null when no code was ever requested successfully.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void saveSubmit(Object message) {
        // Casts message to String, so any other type throws ClassCastException.
        toast((String) message);
        // Closes all activities and clears the saved user info before starting login, so the login
        // screen opens with no stored session data.
        ActivityManager.getInstance().killAllActivity();
        LoginCheckUtils.clearUserInfo(context);
        startActivity(new Intent(context, LoginActivity.class));
        finish();
    }

    @Override
    public void codeSuccess(Object message) {
        // Same String cast as saveSubmit.
        toast((String) message);
        verificationCode();
    }
}
