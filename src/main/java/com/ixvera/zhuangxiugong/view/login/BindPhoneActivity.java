/*
 * Binds a phone number to an account: it collects the number, an SMS code and a password typed
 * twice, then sends them to the presenter along with profile values passed in the launching
 * Intent. The user first taps the code link, which checks the number and calls
 * presenter.getVerifyCode. When codeSuccess fires, a 60-second countdown locks the link. Tapping
 * the button runs bindPhone's checks in order and stops at the first failure with a toast.
 * bindPhoneSuccess stores the returned login data, asks AppManager to pop LoginActivity and
 * finishes; initView relabels the shared activity_register layout's button.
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
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.zhuangxiugong.MainActivity;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.bean.LoginBean;
import com.ixvera.zhuangxiugong.contract.RegistContract;
import com.ixvera.zhuangxiugong.presenter.RegistPresenter;
import com.ixvera.zhuangxiugong.utils.LoginCheckUtils;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;
import com.luck.picture.lib.tools.DoubleUtils;

import java.util.HashMap;

/**
 * Views are injected by BindPhoneActivity_ViewBinding, and presenter results come back through the
 * RegistView callbacks below.
 */
public class BindPhoneActivity extends BasicsMVPActivity<RegistContract.RegistPresenter> implements RegistContract.RegistView {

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
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_agreement_service)
    TextView tvAgreementService;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.iv_watch_pwd)
    ImageView ivWatchPwd;
    @BindView(R.id.iv_watch_pwd_again)
    ImageView ivWatchPwdAgain;
    @BindView(R.id.rel_check)
    RelativeLayout relCheck;
    @BindView(R.id.rbt_pro)
    RadioButton rbPro;
    /**
     * Created lazily in codeSuccess and reused across requests; onDestroy cancels it and clears
     * it.
     */
    private CountDownTimer mCountDownTimer;
    private static final String TAG = "RegisterActivity_TAG";
    /**
     * False means the field is masked, so the first tap on the eye icon reveals the text.
     */
    private boolean isWatchPwd = false;
    private boolean isWatchPwdAgain = false;
    private boolean isBind=false;//是否是绑定手机号
    /**
     * Mirrors rbPro's checked state; bindPhone refuses to submit until this is true.
     */
    private boolean isProCheck = false;

    @OnClick({R.id.ll_login, R.id.btn_register, R.id.tv_get_verification_code, R.id.iv_watch_pwd, R.id.iv_watch_pwd_again, R.id.rel_check, R.id.tv_agreement_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.btn_register:
                //解决多次点击问题
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                bindPhone();

                break;
            case R.id.tv_get_verification_code:
                getVerificationCode();
                break;
            case R.id.iv_watch_pwd:
                // HideReturnsTransformationMethod shows the text as typed and
                // PasswordTransformationMethod masks it; the icon and flag change together so the
                // next tap reverses the state.
                if (isWatchPwd == false) {
                    isWatchPwd = true;
                    ivWatchPwd.setImageResource(R.mipmap.ic_watch_pwd);
                    edtRegisterPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isWatchPwd = false;
                    ivWatchPwd.setImageResource(R.mipmap.ic_no_watch_pwd);
                    edtRegisterPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_watch_pwd_again:
                if (isWatchPwdAgain == false) {
                    isWatchPwdAgain = true;
                    ivWatchPwdAgain.setImageResource(R.mipmap.ic_watch_pwd);
                    edtRegisterPasswordAffirm.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isWatchPwdAgain = false;
                    ivWatchPwdAgain.setImageResource(R.mipmap.ic_no_watch_pwd);
                    edtRegisterPasswordAffirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.rel_check:
                // The radio button is set by hand from the flag rather than read back, so the flag
                // and rbPro must always flip together.
                if (isProCheck) {
                    rbPro.setChecked(false);
                } else rbPro.setChecked(true);
                isProCheck = !isProCheck;
                break;
            case R.id.tv_agreement_service:
                startActivity(new Intent(this, AboutWebActivity.class)
                        .putExtra("type", 1)
                        .putExtra("title", "用户协议"));
                break;

        }
    }

    /**
     * Trims the number, toasts if it is empty or fails checkPhoneNum, and otherwise requests a
     * code with type "5", the same type bindPhone later sends with the code.
     */
    private void getVerificationCode() {
        if (StringUtils.isEmpty(edtRegisterAccount.getText().toString().trim())) {
            toast(getString(R.string.iphone_number_not_null));
            return;
        }
        String phone = edtRegisterAccount.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast(getString(R.string.iphone_number_not_null));
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号!");
            return;
        }
        presenter.getVerifyCode(phone, "5", "");
    }

    /**
     * 绑定手机号
     */
    private void bindPhone() {
        // All four inputs are trimmed first, so spaces around the password are dropped before the
        // length check; for example " ab12 " becomes "ab12", which has 4 characters and is
        // rejected.
        String account = edtRegisterAccount.getText().toString().trim();
        String verificationCode = edtVerificationCode.getText().toString().trim();
        String pwd = edtRegisterPassword.getText().toString().trim();
        String pwdAgain = edtRegisterPasswordAffirm.getText().toString().trim();
        if (StringUtils.isEmpty(account)) {
            toast(getString(R.string.iphone_number_not_null));
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(account)) {
            toast("请输入正确的手机号!");
            return;
        }
        if (StringUtils.isEmpty(verificationCode)) {
            toast(getString(R.string.verification_code_not_null));
            return;
        }
        if (StringUtils.isEmpty(pwd)) {
            toast(getString(R.string.password_not_null));
            return;
        }
        if (StringUtils.isEmpty(pwdAgain)) {
            toast(getString(R.string.enter_the_password_affirm_again));
            return;
        }
        // Length is checked before the letter/digit rule, and the two entries are compared only
        // after both pass, so the toast names the first rule that fails.
        if (pwd.length() < 6) {
            toast("密码长度不能小于6");
            return;
        }

        if (!isLetterDigit(pwd)) {
            toast("密码必须同时包含字母和数字");
            return;
        }
        if (!pwd.equals(pwdAgain)) {
            toast("两次输入密码不一致");
            return;
        }
        // The agreement check comes last, after every field is valid.
        if (!isProCheck) {
            toast("请先阅读并同意用户协议");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", account);
        map.put("code", verificationCode);
        map.put("type", "5");
        map.put("client_id", "1");
        map.put("password",pwd);
        // These values come from the extras "unionid", "name", "garden", "header" and "openId" set
        // by whichever screen started this one.
        map.put("unionId",getIntent().getStringExtra("unionid"));
        map.put("nickName",getIntent().getStringExtra("name"));
        // "男" maps to gender "1"; any other value maps to "2".
        map.put("gender",getIntent().getStringExtra("garden").equals("男")?"1":"2");
        map.put("avatarUrl",getIntent().getStringExtra("header"));
        map.put("openId",getIntent().getStringExtra("openId"));
        presenter.bindPhone(map);

    }


    /**
     * Cancelling stops onTick from writing to the label after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected RegistPresenter initPresenter() {
        return new RegistPresenter(context);
    }


    @Override
    public void initView() {
        btnRegister.setText("绑定手机号");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void codeSuccess(Object data) {
        toast((String) data);

        // The timer is built only on the first success; later successes call start() again on the
        // same instance, which restarts the 60-second count.
        if (null == mCountDownTimer) {
            mCountDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {
                    // l is the remaining time in milliseconds, and integer division floors it; for
                    // example 59400 / 1000 gives 59, so the label reads "59" followed by the
                    // resend text.
                    long time = l / 1000;
                    tvGetVerificationCode.setClickable(false);
                    tvGetVerificationCode.setText(time + getResources().getString(R.string.resend_verification_code));
                }

                @Override
                public void onFinish() {
                    // The link becomes clickable again and gets back its original text.
                    tvGetVerificationCode.setClickable(true);
                    tvGetVerificationCode.setText(getResources().getString(R.string.get_verification_code));
                }
            };
        }
        mCountDownTimer.start();
    }

    @Override
    public void registData(LoginBean data) {
        finish();
    }

    @Override
    public void errorCode(String msg) {
        toast(msg);
    }

    @Override
    public void bindPhoneSuccess(LoginBean data) {
        // Null data does nothing, so the user stays on this screen.
        if (data!=null){
            LoginCheckUtils.saveLoginInfo(data,context);
            // A missing extra gives -1, so MainActivity opens unless the caller passed 1.
            if (getIntent().getIntExtra("isFromActivity",-1)!=1) {
                startActivity(new Intent(context, MainActivity.class));//绑定完成后跳转首页
            }
            AppManager.getInstance().popOneActivity(LoginActivity.class);
            finish();
        }
    }
}
