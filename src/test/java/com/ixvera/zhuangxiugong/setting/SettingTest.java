/*
 * Covers the settings screen in three tests, each starting from a reset server, one login and a
 * freshly built SettingActivity. tap clicks a view by id, and tapInPopup confirms the latest popup
 * window and checks that it closed. opened taps an entry and checks which screen the next started
 * intent names, returning that intent so the real screen can be built from it. The first test
 * walks the entries, clears the cache and logs out. The second changes the password with an SMS
 * code and then logs in with it. The third drives the update check through no offer, a declined
 * offer, a forced offer and an offer with no force flag.
 */
package com.ixvera.zhuangxiugong.setting;

import static com.ixvera.zhuangxiugong.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.text.method.HideReturnsTransformationMethod;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.pop.ClearCachePop;
import com.ixvera.zhuangxiugong.pop.ExitPop;
import com.ixvera.zhuangxiugong.view.login.LoginActivity;
import com.ixvera.zhuangxiugong.view.mine.AboutUsActivity;
import com.ixvera.zhuangxiugong.view.mine.BindAccountActivity;
import com.ixvera.zhuangxiugong.view.mine.ChangePswActivity;
import com.ixvera.zhuangxiugong.view.mine.CheckUpdataActivity;
import com.ixvera.zhuangxiugong.view.mine.SettingActivity;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** 设置: about us, change account, agreements, clear cache, log out, change password, check for updates. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Rebuilt in every setUp, so no test sees another's started intents or popups.
     */
    private SettingActivity settings;

    @Before
    public void setUp() {
        // Reset comes before login so every test starts from the same server state with the same
        // account signed in.
        TestApp.server().reset();
        TestApp.login("13800000001");
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static void tap(Activity a, int id) {
        TestApp.click(a.findViewById(id));
    }

    private static void tapInPopup(Class<? extends PopupWindow> type, int id) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // isInstance is false for null, so this also fails when no popup has been shown.
        assertTrue(type.isInstance(p) && p.isShowing());
        p.getContentView().findViewById(id).performClick();
        // Runs the work posted by the click so the dismissal has happened before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(p.isShowing());
    }

    private Intent opened(int id, Class<?> screen) {
        tap(settings, id);
        // Robolectric removes the intent from its queue here, so each call sees only the start
        // caused by its own tap; with no start, i is null and getComponent throws.
        Intent i = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void entriesOpenTheirScreensThenClearCacheAndLogOut() {
        // Building AboutUsActivity from the captured intent passes whatever extras settings put on
        // it.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, opened(R.id.ll_about_us, AboutUsActivity.class)).setup().get();
        TestApp.waitUntil(() -> text(about, R.id.tv_about).startsWith("装修工平台连接业主"));
        assertEquals("京ICP备00000000号", text(about, R.id.tv_record));
        opened(R.id.ll_change_account, BindAccountActivity.class);
        // The user agreement and the privacy policy open the same AboutWebActivity and differ only
        // by the "type" extra, 1 and 2; a missing extra would read as the default 0 and fail.
        assertEquals(1, opened(R.id.ll_user_pro, AboutWebActivity.class).getIntExtra("type", 0));
        assertEquals(2, opened(R.id.ll_privacy_pro, AboutWebActivity.class).getIntExtra("type", 0));

        tap(settings, R.id.ll_clear_cache);
        tapInPopup(ClearCachePop.class, R.id.tv_sure);
        assertEquals("0B", text(settings, R.id.tv_cache));

        tap(settings, R.id.tv_exit);
        tapInPopup(ExitPop.class, R.id.tv_sure);
        assertFalse(MyApplication.mPreferenceProvider.getIsLogin());
        // Confirming exit must sign out, finish settings and start LoginActivity, in that order of
        // checks.
        assertTrue(settings.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordChangeWithAnSmsCodeSignsOut() {
        ChangePswActivity a = Robolectric.buildActivity(ChangePswActivity.class, opened(R.id.ll_change_psw, ChangePswActivity.class)).setup().get();
        // The phone field is prefilled with the signed-in account's number.
        assertEquals("13800000001", text(a, R.id.et_phone));
        tap(a, R.id.tv_get_verification_code);
        TestApp.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) a.findViewById(R.id.et_code)).setText(TestApp.server().lastCode("13800000001"));
        ((EditText) a.findViewById(R.id.edt_password)).setText("new123");
        ((EditText) a.findViewById(R.id.edt_password_affirm)).setText("new123");
        for (int field : new int[]{R.id.edt_password, R.id.edt_password_affirm}) { // the eye in the field's row shows it
            EditText edit = a.findViewById(field);
            ViewGroup row = (ViewGroup) edit.getParent();
            // Child 1 of the field's row is the eye toggle, labelled 查看.
            assertEquals("查看", TestApp.word(row.getChildAt(1)));
            TestApp.pause();
            row.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // HideReturnsTransformationMethod shows the characters in plain text, so the click
            // must switch the field out of its hidden form.
            assertTrue(edit.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        }
        tap(a, R.id.btn_sure);
        TestApp.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(MyApplication.mPreferenceProvider.getIsLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Logs in by password with no token; code 1 shows the server accepted new123, so the
        // change was stored and not only shown.
        assertEquals(1, TestApp.call(null, "5c78dbfd977cf", "mobile", "13800000001", "password", "new123")
                .get("code").getAsInt());
    }

    @Test
    public void checkForUpdatesCanBeDeclinedUnlessForcedThenInstalls() throws Exception {
        tap(settings, R.id.ll_check_update);
        // No offer has been set yet, so the check reports the app as current.
        TestApp.waitUntil(() -> "当前为最新版本！".equals(ShadowToast.getTextOfLatestToast()));

        // The third argument is the force flag, here "0", so this offer can be declined.
        TestApp.offerUpdate("2", "zxg-2.apk", "0");
        tap(settings, R.id.ll_check_update);
        TestApp.waitUntil(() -> TestApp.updateOffer() != null);
        // One check both starts CheckUpdataActivity and shows an AlertDialog over settings.
        assertEquals(CheckUpdataActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        AlertDialog declined = TestApp.updateOffer();
        assertEquals("以后再说", declined.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        declined.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining with 以后再说 leaves no offer dialog showing.
        assertNull(TestApp.updateOffer());

        TestApp.offerUpdate("3", "zxg-3.apk", "1"); // forced
        tap(settings, R.id.ll_check_update);
        TestApp.waitUntil(() -> TestApp.updateOffer() != null);
        AlertDialog onSettings = TestApp.updateOffer();
        CheckUpdataActivity a = Robolectric.buildActivity(CheckUpdataActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        // The offered version "3" is shown as 新版本3.0.0.
        assertEquals("新版本3.0.0", text(a, R.id.tv_version_new));
        tap(a, R.id.tv_updata);
        // Waits for a dialog other than the one over settings, namely the one raised from the
        // update screen.
        TestApp.waitUntil(() -> TestApp.updateOffer() != onSettings);
        AlertDialog forced = TestApp.updateOffer();
        // A forced offer hides its decline button, and the back press below must not close it
        // either.
        assertNotEquals(View.VISIBLE, forced.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        forced.onBackPressed();
        assertTrue(forced.isShowing());
        forced.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.assertInstallRequested("zxg-3.apk", "apk 3");
        assertTrue(forced.isShowing()); // a forced offer can't be left
        assertFalse(new File(settings.getFilesDir(), "zxg-2.apk").exists()); // the declined one was never fetched

        // A null flag must be read as not forced, so the decline button is expected again.
        TestApp.offerUpdate("4", "zxg-4.apk", null); // no force flag: offered, not forced
        tap(settings, R.id.ll_check_update);
        // Waits for a new dialog, since the forced one stays showing from before.
        TestApp.waitUntil(() -> TestApp.updateOffer() != forced);
        assertEquals("以后再说", TestApp.updateOffer().getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
    }
}
