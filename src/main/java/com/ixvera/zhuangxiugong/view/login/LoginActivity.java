/*
 * Runs a login screen that offers password login and SMS-code login over the same two text fields,
 * plus WeChat sign-in through the Umeng share API. All clicks go through onViewClicked, which
 * checks the input and hands each request to the presenter. Results come back through the View
 * callbacks setLoginData, codeSuccess, setErrorCode and setBindPhone. The isLogin flag decides
 * which login request the login button sends, and the login-type toggle reshapes the second field,
 * its hint and the code button to match. A successful login saves the returned data and closes the
 * screen, opening the main screen unless the launching intent set isFromActivity to 1.
 */
package com.ixvera.zhuangxiugong.view.login;

import android.content.Intent;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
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
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.zhuangxiugong.MainActivity;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.SplashActivity;
import com.ixvera.zhuangxiugong.bean.LoginBean;
import com.ixvera.zhuangxiugong.contract.LoginContract;
import com.ixvera.zhuangxiugong.presenter.LoginPresenter;
import com.ixvera.zhuangxiugong.utils.LoginCheckUtils;
import com.ixvera.zhuangxiugong.utils.TimerUtil;
import com.ixvera.zhuangxiugong.widget.VerifyCodeButton;
import com.luck.picture.lib.tools.DoubleUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginActivity extends BasicsMVPActivity<LoginContract.LoginPresenter> implements LoginContract.View {

    @BindView(R.id.edt_login_account)
    EditText edtLoginAccount;
    @BindView(R.id.img_login_type)
    ImageView imgLoginType;
    @BindView(R.id.edt_login_password)
    EditText edtLoginPassword;
    @BindView(R.id.tv_code)
    VerifyCodeButton tvCode;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_register_account)
    TextView tvRegisterAccount;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.iv_watch_pwd)
    ImageView ivWatchPwd;
    /**
     * Request codes passed with startActivityForResult when opening the register and
     * forgotten-password screens.
     */
    private int GO_REGISTER = 101;
    private int GO_FORGET_PASSWORD = 102;
    /**
     * True means password mode and false means SMS-code mode; tv_login_type flips it and the login
     * button reads it to pick login() or userCodeLogin().
     */
    private boolean isLogin = true;
    /**
     * Tracks whether the password is shown as plain text, so the eye icon and the field's
     * transformation stay in step.
     */
    private boolean isWatchPwd = false;


    /**
     * Finishing the splash activity held in its static field here means Back from the login screen
     * cannot return to the splash.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (SplashActivity.splashActivity != null) {
            SplashActivity.splashActivity.finish();
        }
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter(context);
    }

    @OnClick({R.id.tv_register_account, R.id.btn_login, R.id.tv_forget_password, R.id.iv_watch_pwd,
            R.id.tv_login_type, R.id.tv_code, R.id.img_login_we_char})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register_account:
                // A second tap within the library's fast-click window is dropped, so a double tap
                // does not open two register screens.
                if (com.luck.picture.lib.tools.DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                startActivityForResult(new Intent(this, RegisterActivity.class), GO_REGISTER);
                break;
            case R.id.btn_login://登录
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                if (isLogin) {
                    login();
                } else {
                    userCodeLogin();
                }


                break;
            case R.id.tv_forget_password:
                if (com.luck.picture.lib.tools.DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                startActivityForResult(new Intent(this, RetrievePasswordActivity.class), GO_FORGET_PASSWORD);
                break;
            case R.id.iv_watch_pwd:
                // Switches between PasswordTransformationMethod, which masks the text, and
                // HideReturnsTransformationMethod, which shows it, and swaps the icon to match the
                // new state.
                if (isWatchPwd) {
                    isWatchPwd = false;
                    ivWatchPwd.setImageResource(R.mipmap.ic_no_watch_pwd);
                    edtLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    isWatchPwd = true;
                    ivWatchPwd.setImageResource(R.mipmap.ic_watch_pwd);
                    edtLoginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.img_login_we_char:
                // The config is applied to the shared UMShareAPI instance before getPlatformInfo,
                // so the WeChat request runs with authorization enabled.
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo = true;
                UMShareAPI.get(this).setShareConfig(config);
                UMShareAPI.get(context).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        Log.i("third", map.toString());
                        String unionId = map.get("unionid");
                        String openId = map.get("openid");
                        String iconUrl = map.get("iconurl");
                        String name = map.get("name");
                        String gender = map.get("gender");
                        thirdLogin(openId, name, iconUrl, gender, unionId);
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        toast("授权失败");
                        Log.i("LoginActivity", throwable.toString() + "Action=" + i);

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {

                    }
                });
                break;
            case R.id.tv_login_type:
                // Flipping the mode clears the second field, so a typed password is never sent as
                // a code, or the other way round.
                if (isLogin) {
                    isLogin = false;
                } else {
                    isLogin = true;
                }
                edtLoginPassword.setText("");
                // The UI branch follows the label text, not isLogin. When the label reads the
                // password-login caption, the field becomes masked text with the eye icon reset to
                // hidden, and the label changes to the code-login string.
                if (tvLoginType.getText().toString().trim().equals("密码登录")) {
                    tvLoginType.setText(getString(R.string.login_by_code));
                    imgLoginType.setBackgroundResource(R.mipmap.ic_login_psw);
                    tvCode.setVisibility(View.GONE);
                    edtLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    isWatchPwd = false;
                    ivWatchPwd.setImageResource(R.mipmap.ic_no_watch_pwd);
                    edtLoginAccount.setHint(getString(R.string.enter_the_phone_number));
                    edtLoginPassword.setHint(getString(R.string.enter_the_password));
                    ivWatchPwd.setVisibility(View.VISIBLE);
                } else {
                    // Code mode uses a numeric keyboard, shows the send-code button and hides the
                    // eye icon, because a code has no need to be revealed.
                    tvLoginType.setText(getString(R.string.login_by_pw));
                    imgLoginType.setBackgroundResource(R.mipmap.ic_login_code);
                    tvCode.setVisibility(View.VISIBLE);
                    edtLoginPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                    edtLoginAccount.setHint(getString(R.string.enter_the_phone_number));
                    edtLoginPassword.setHint(getString(R.string.enter_the_verification_code));
                    ivWatchPwd.setVisibility(View.GONE);
                }

                break;
            case R.id.tv_code:
                if (com.luck.picture.lib.tools.DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                getCode();
                break;
        }
    }

    private void thirdLogin(String openId, String name, String iconUrl, String gender, String unionId) {
        presenter.thirdLoginWx(openId, "1", name, iconUrl, gender, unionId);
    }

    /**
     * The phone must be non-empty and pass checkPhoneNum before a code is requested; the presenter
     * gets the fixed type "3" and an empty third argument.
     */
    private void getCode() {
        String phone = edtLoginAccount.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号!");
            return;
        }
        presenter.getVerifyCode(phone, "3", "");
    }

    /**
     * The checks run in order: empty phone, phone format, then empty code. The first failure shows
     * a toast and returns, so a tap shows at most one message and sends nothing.
     */
    private void userCodeLogin() {
        String phone = edtLoginAccount.getText().toString().trim();
        String code = edtLoginPassword.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(context, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtils.show(context, "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.show(context, "请输入验证码");
            return;
        }
        presenter.userMobileLogin(phone, code, "3");
    }

    /**
     * Same order as userCodeLogin, but for a password. The password is trimmed, so leading and
     * trailing spaces are never sent.
     */
    private void login() {
        String phone = edtLoginAccount.getText().toString().trim();
        String password = edtLoginPassword.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast(getString(R.string.iphone_number_not_null));
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtils.show(context, "请输入正确的手机号");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            toast(getString(R.string.password_not_null));
            return;
        }
        presenter.userNameLogin(phone, password);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        StatusBarUtils.setAndroidNativeLightStatusBar(this, false);

    }

    /**
     * A null bean is ignored and the screen stays open. When the extra is absent, isFromActivity
     * defaults to -1 and the main screen opens; a caller that passes 1 gets control back simply
     * because this activity finishes.
     */
    @Override
    public void setLoginData(LoginBean loginBean) {
        if (null != loginBean) {
            LoginCheckUtils.saveLoginInfo(loginBean, context);
            int isFromActivity = getIntent().getIntExtra("isFromActivity", -1);
            if (isFromActivity != 1) {
                startActivity(new Intent(context, MainActivity.class));
            }
            finish();
        }
    }

    @Override
    public void codeSuccess(Object data) {
        toast((String) data);
        new TimerUtil(tvCode).timers();
    }

    @Override
    public void setErrorCode(String msg) {
        toast(msg);
    }

    @Override
    public void setBindPhone(int loginCode, String msg, String nickname, String headPortrait, String gender,
                             String openid, String unionid) {
        // -998 only shows the server message. Any other code means no phone is bound, so
        // BindPhoneActivity opens with the WeChat profile, gender going under the key "garden".
        if (loginCode == -998) {
            toast(msg);
        } else {
            toast("您还没有绑定手机号");
            startActivity(new Intent(context, BindPhoneActivity.class)
                    .putExtra("name", nickname)
                    .putExtra("header", headPortrait)
                    .putExtra("garden", gender)
                    .putExtra("openId", openid)
                    .putExtra("unionid", unionid));
        }
    }

}
