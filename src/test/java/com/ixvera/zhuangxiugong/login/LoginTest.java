/*
 * Walks the login, registration and password-reset screens against the TestApp server, which is
 * reset before each test so accounts and codes from one test do not carry over. Screens are driven
 * with tap() and TestApp.type. Results are read from the latest toast and from the next started
 * activity. smsCode() requests a code on screen and reads it back from the server by mobile
 * number. Server-side effects are confirmed by calling the password-login endpoint directly
 * through passwordLogin().
 */
package com.ixvera.zhuangxiugong.login;

import static com.ixvera.zhuangxiugong.TestApp.text;
import static com.ixvera.zhuangxiugong.TestApp.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixvera.zhuangxiugong.MainActivity;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.login.BindPhoneActivity;
import com.ixvera.zhuangxiugong.view.login.LoginActivity;
import com.ixvera.zhuangxiugong.view.login.RegisterActivity;
import com.ixvera.zhuangxiugong.view.login.RetrievePasswordActivity;
import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Signing in (password, SMS code, WeChat + binding a phone), registering and resetting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() {
        TestApp.server().reset();
    }

    /** A tap as the user makes it: after the screens' 800 ms double-tap guard. */
    private static void tap(Activity a, int id) {
        TestApp.click(a.findViewById(id));
    }

    private static void toastShows(String text) {
        // Server replies toast after a delay, so this polls. Form checks that toast at once use
        // assertEquals on the latest toast directly.
        TestApp.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static Intent next(Activity a) {
        // Takes the next queued started activity off the shadow, so repeated calls return
        // different intents and then null.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Asks for an SMS code on this screen and returns the one the stand-in sent. */
    private static String smsCode(Activity a, int button, String mobile) {
        tap(a, button);
        toastShows("验证码已发送");
        // Once the code is sent, the button becomes a countdown ending in 秒后重新获取.
        assertTrue(text(a, button).endsWith("秒后重新获取"));
        return TestApp.server().lastCode(mobile);
    }

    private static JsonObject passwordLogin(String mobile, String password) {
        // Calls the endpoint without a token. Its code field is 1 when the password matches and 0
        // when it does not, as the reset test shows with the new and old passwords.
        return TestApp.call(null, "5c78dbfd977cf", "mobile", mobile, "password", password);
    }

    private static void opensMain(Activity a) {
        // Waits for the screen to finish, then requires the next started activity to be
        // MainActivity.
        TestApp.waitUntil(a::isFinishing);
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void passwordLoginChecksTheFormThenSignsIn() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(a, R.id.btn_login);
        // An empty mobile and then a seven-digit one are refused by the form before any request is
        // sent, so their toasts can be read immediately.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_login_account, "1380000");
        tap(a, R.id.btn_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.edt_login_account, "13800000001");
        type(a, R.id.edt_login_password, "abc999");
        tap(a, R.id.btn_login);
        // abc999 does reach the server and is refused there, so this toast is awaited.
        toastShows("密码错误");
        // The eye icon's word is checked before the tap. After the tap the password shows as plain
        // text through HideReturnsTransformationMethod.
        assertEquals("查看", TestApp.word(a.findViewById(R.id.iv_watch_pwd)));
        tap(a, R.id.iv_watch_pwd);
        assertTrue(((EditText) a.findViewById(R.id.edt_login_password)).getTransformationMethod()
                instanceof HideReturnsTransformationMethod);
        type(a, R.id.edt_login_password, "abc123");
        tap(a, R.id.btn_login);
        opensMain(a);
        assertTrue(MyApplication.mPreferenceProvider.getIsLogin());
        assertEquals("13800000001", MyApplication.mPreferenceProvider.getMobile());
    }

    @Test
    public void smsCodeLogin() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switching to code login relabels the toggle to offer password login again and shows the
        // get-code button.
        tap(a, R.id.tv_login_type);
        assertEquals("密码登录", text(a, R.id.tv_login_type));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_code).getVisibility());
        type(a, R.id.edt_login_account, "13800000002");
        // In code mode, the password field carries the SMS code.
        type(a, R.id.edt_login_password, smsCode(a, R.id.tv_code, "13800000002"));
        tap(a, R.id.btn_login);
        opensMain(a);
        assertEquals("13800000002", MyApplication.mPreferenceProvider.getMobile());
    }

    @Test
    public void newWeChatAccountBindsAPhoneThenSignsInDirectly() {
        Map<String, String> profile = new HashMap<>();
        profile.put("unionid", "wx-union-77");
        profile.put("openid", "wx-open-77");
        profile.put("name", "微信小王");
        profile.put("iconurl", "");
        profile.put("gender", "男");
        // The WeChat login receives the profile set here. Its ids let the second sign-in below
        // recognise the bound account.
        UMShareAPI.setProfile(profile);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("微信", TestApp.word(a.findViewById(R.id.img_login_we_char)));
        tap(a, R.id.img_login_we_char);
        // An account with no bound phone is refused with a toast and sent to BindPhoneActivity.
        toastShows("您还没有绑定手机号");
        Intent bind = next(a);
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());

        // The intent from the login screen is passed on as it was built, and the screen's button
        // reads 绑定手机号 instead of register.
        BindPhoneActivity b = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        assertEquals("绑定手机号", text(b, R.id.btn_register));
        type(b, R.id.edt_register_account, "13900000077");
        type(b, R.id.edt_verification_code, smsCode(b, R.id.tv_get_verification_code, "13900000077"));
        type(b, R.id.edt_register_password, "abc777");
        type(b, R.id.edt_register_password_affirm, "abc777");
        // rel_check ticks the agreement; the register test shows that registering is refused
        // without it.
        tap(b, R.id.rel_check);
        tap(b, R.id.btn_register);
        opensMain(b);
        // The new account takes the WeChat profile's name.
        assertEquals("微信小王", MyApplication.mPreferenceProvider.getUserName());

        // Once the saved user is cleared, the same WeChat profile goes straight to the main screen
        // with the bound mobile and no binding step.
        MyApplication.mPreferenceProvider.clearUser();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(again, R.id.img_login_we_char);
        opensMain(again);
        assertEquals("13900000077", MyApplication.mPreferenceProvider.getMobile());
    }

    @Test
    public void registerFollowsThePasswordRulesAndTheAgreement() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_register_account);
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class, next(login)).setup().get();
        type(a, R.id.edt_register_account, "13900000088");
        type(a, R.id.edt_verification_code, smsCode(a, R.id.tv_get_verification_code, "13900000088"));
        // Each row holds a password, its confirmation and the expected toast. Each row satisfies
        // the previous rule and breaks the next: under 6 characters, letters only, mismatch, then
        // the agreement not yet ticked.
        String[][] refused = {{"abc12", "abc12", "密码长度不能小于6"}, {"abcdef", "abcdef", "密码必须同时包含字母和数字"},
                {"abc123", "abc124", "两次输入密码不一致"}, {"abc123", "abc123", "请先阅读并同意用户协议"}};
        for (String[] r : refused) {
            type(a, R.id.edt_register_password, r[0]);
            type(a, R.id.edt_register_password_affirm, r[1]);
            tap(a, R.id.btn_register);
            assertEquals(r[2], ShadowToast.getTextOfLatestToast());
        }
        tap(a, R.id.rel_check);
        tap(a, R.id.btn_register);
        opensMain(a);
        assertEquals("13900000088", MyApplication.mPreferenceProvider.getMobile());
        // The new account's password also works when the server is called directly.
        assertEquals(1, passwordLogin("13900000088", "abc123").get("code").getAsInt());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.tv_forget_password);
        RetrievePasswordActivity a = Robolectric.buildActivity(RetrievePasswordActivity.class, next(login)).setup().get();
        type(a, R.id.edt_login_account, "13800000002");
        type(a, R.id.edt_verification_code, smsCode(a, R.id.tv_get_verification_code, "13800000002"));
        type(a, R.id.edt_login_password, "xyz789");
        type(a, R.id.edt_confirm_new_password, "xyz789");
        tap(a, R.id.btn_confirm);
        // A successful reset finishes the screen. Afterwards the new password signs in and the old
        // abc123 is refused.
        TestApp.waitUntil(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, passwordLogin("13800000002", "xyz789").get("code").getAsInt());
        assertEquals(0, passwordLogin("13800000002", "abc123").get("code").getAsInt());
    }
}
