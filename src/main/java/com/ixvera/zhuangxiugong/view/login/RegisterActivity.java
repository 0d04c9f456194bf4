/*
 * Runs the registration screen: it checks the phone, verification code, passwords and agreement,
 * then sends them to the presenter. Button clicks come in through onViewClicked. The presenter
 * answers through codeSuccess, registData or errorCode. codeSuccess starts a 60-second countdown
 * on the "get code" label. registData saves the returned login, opens the main screen unless the
 * caller asked otherwise, and closes both this screen and the login screen. The activity's own
 * fields hold the state shared between taps: the password-visibility flags, the agreement flag and
 * the countdown timer.
 */
package com.ixvera.zhuangxiugong.view.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.base.ui.activity.BasicsMVPActivity;
import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.zhuangxiugong.MainActivity;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.LoginBean;
import com.ixvera.zhuangxiugong.contract.RegistContract;
import com.ixvera.zhuangxiugong.presenter.RegistPresenter;
import com.ixvera.zhuangxiugong.utils.LoginCheckUtils;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;
import com.luck.picture.lib.tools.DoubleUtils;

/**
 * 注册
 */
public class RegisterActivity extends BasicsMVPActivity<RegistContract.RegistPresenter> implements RegistContract.RegistView {

    private static final String TAG = "RegisterActivity_TAG";
    private boolean isBind = false;
    @BindView(R.id.edt_register_account)
    EditText edtRegisterAccount;
    @BindView(R.id.edt_verification_code)
    EditText edtVerificationCode;
    @BindView(R.id.tv_get_verification_code)
    TextView tvGetVerificationCode;
    @BindView(R.id.edt_register_password)
    EditText edtRegisterPassword;
    @BindView(R.id.edt_register_password_affirm)
    EditText edtRegisterPasswordAffirm;
    @BindView(R.id.iv_watch_pwd)
    ImageView ivWatchPwd;
    @BindView(R.id.iv_watch_pwd_again)
    ImageView ivWatchPwdAgain;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_agreement_service)
    TextView tvAgreementService;
    @BindView(R.id.rbt_pro)
    RadioButton rbPro;
    @BindView(R.id.rel_check)
    RelativeLayout relCheck;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    /**
     * Each flag records whether its password field is currently shown as plain text, so the next
     * tap on its eye icon knows which icon and transformation to switch to.
     */
    private boolean isWatchPwd = false;
    private boolean isWatchPwdAgain = false;
    /**
     * Agreement state that register() checks; only a tap on the rel_check row changes it, and
     * rbPro is set to match it.
     */
    private boolean isProCheck = false;
    /**
     * Created on the first successful code request and reused afterwards; onDestroy cancels it.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Handles every clickable view in the layout; the ids here must match the listeners that the
     * view binding attaches.
     */
    @OnClick({R.id.btn_register, R.id.ll_login, R.id.tv_get_verification_code, R.id.iv_watch_pwd, R.id.iv_watch_pwd_again, R.id.rel_check, R.id.tv_agreement_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_register:  //注册
                // Ignores a tap that isFastDoubleClick reports as coming too soon after the
                // previous one, so one press cannot send two register requests.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                register();
                break;
            case R.id.ll_login:  //登录
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
                break;
            case R.id.tv_get_verification_code:  //获取验证码
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                getVerificationCode();
                break;
            case R.id.iv_watch_pwd:  //密码显示隐藏
                // The flag is read before it is flipped, so a tap on a masked field shows the
                // open-eye icon and plain text, and the next tap masks it again.
                if (!isWatchPwd) {
                    isWatchPwd = true;
                    ivWatchPwd.setImageResource(R.mipmap.ic_watch_pwd);
                    edtRegisterPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isWatchPwd = false;
                    ivWatchPwd.setImageResource(R.mipmap.ic_no_watch_pwd);
                    edtRegisterPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_watch_pwd_again:  //密码显示隐藏
                if (!isWatchPwdAgain) {
                    isWatchPwdAgain = true;
                    ivWatchPwdAgain.setImageResource(R.mipmap.ic_watch_pwd);
                    edtRegisterPasswordAffirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isWatchPwdAgain = false;
                    ivWatchPwdAgain.setImageResource(R.mipmap.ic_no_watch_pwd);
                    edtRegisterPasswordAffirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            // rbPro is updated from isProCheck, so the radio button always shows the flag's value
            // rather than keeping its own state.
            case R.id.rel_check:  //条款
                if (isProCheck) {
                    rbPro.setChecked(false);
                } else {
                    rbPro.setChecked(true);
                }
                isProCheck = !isProCheck;
                break;
            case R.id.tv_agreement_service:  //用户协议
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // The agreement page is opened with the int extra "type" set to 1 and a title
                // extra.
                startActivity(new Intent(RegisterActivity.this, AboutWebActivity.class).putExtra("type", 1).putExtra("title", "用户协议"));
                break;

        }
    }

    /**
     * 获取验证码验证
     */
    private void getVerificationCode() {
        // An empty or blank phone stops the request here with a toast; a non-empty phone is
        // trimmed again below and checked for format before anything is sent.
        if (StringUtils.isEmpty(edtRegisterAccount.getText().toString().trim())) {
            toast(getString(R.string.iphone_number_not_null));
            return;
        }
        String phone = edtRegisterAccount.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast(getString(R.string.iphone_number_not_null));
            return;
        } else {
            if (!InputCheckUtil.checkPhoneNum(phone)) {  // 手机号错误
                toast("请输入正确的手机号!");
                return;
            }
        }
        // Passes "1" as the second argument; the password-reset screen passes "2" for its own code
        // request.
        presenter.getVerifyCode(phone, "1", "");
    }

    /**
     * Checks the fields in a fixed order: phone present and well formed, code present, password
     * and confirmation present, length, letters-and-digits, equality, agreement. The first failed
     * check shows its toast and returns, so the presenter is called only when every check passes.
     * All values are trimmed first.
     */
    private void register() {
        String phone = edtRegisterAccount.getText().toString().trim();
        String verifyCode = edtVerificationCode.getText().toString().trim();
        String password = edtRegisterPassword.getText().toString().trim();
        String affirmPwd = edtRegisterPasswordAffirm.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast(getString(R.string.iphone_number_not_null));
            return;
        } else {
            if (!InputCheckUtil.checkPhoneNum(phone)) {  // 手机号错误
                toast("请输入正确的手机号!");
                return;
            }
        }
        if (StringUtils.isEmpty(verifyCode)) {
            toast(getString(R.string.verification_code_not_null));
            return;
        }
        if (StringUtils.isEmpty(password)) {
            toast(getString(R.string.password_not_null));
            return;
        }
        if (StringUtils.isEmpty(affirmPwd)) {
            toast(getString(R.string.enter_the_password_affirm_again));
            return;
        }
        // The length is measured after trimming, so "  abc12  " becomes "abc12" (5 characters) and
        // is rejected.
        if (password.length() < 6) {
            toast("密码长度不能小于6");
            return;
        }
        if (!isLetterDigit(password)) {
            toast("密码必须同时包含字母和数字");
            return;
        }
        if (!password.equals(affirmPwd)) {
            toast("两次输入密码不一致");
            return;
        }
        // Runs after the password checks, so a user who has not ticked the agreement still sees
        // any password errors first.
        if (!isProCheck) {  // 用户协议
            toast("请先阅读并同意用户协议");
            return;
        }
        presenter.registUser(phone, "1", verifyCode, password,"1",verifyCode);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onTick and onFinish from updating the label after the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected RegistPresenter initPresenter() {
        return new RegistPresenter(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        StatusBarUtils.setAndroidNativeLightStatusBar(this, false);
    }

    @Override
    public void codeSuccess(Object data) {
        toast((String) data);
        // A timer left from an earlier code request is reused, and start() runs its 60 seconds
        // again from the beginning.
        if (null == mCountDownTimer) {
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the remainder, so 42,700 ms left shows as 42.
                    long second = millisUntilFinished / 1000;
                    // The label stays unclickable while the countdown runs, so no new code request
                    // can start until onFinish makes it clickable again.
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
    public void registData(LoginBean data) {
        // A null result does nothing: the screen stays open and no login is saved.
        if (data != null) {
            LoginCheckUtils.saveLoginInfo(data, context);
            // If the "isFromActivity" extra is missing, getIntExtra returns the default of -1, so
            // the main screen opens; it opens for any value except 1.
            if (getIntent().getIntExtra("isFromActivity", -1) != 1) {  //判断注册成功是否直接进入首页
                startActivity(new Intent(context, MainActivity.class));
            }
            // Removes the login screen kept by AppManager, so after this screen finishes the user
            // does not return to it.
            AppManager.getInstance().popOneActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    public void errorCode(String e) {
        // Shows the presenter's error text as it is given, with no change.
        toast(e);
    }

    @Override
    public void bindPhoneSuccess(LoginBean data) {

    }
}
