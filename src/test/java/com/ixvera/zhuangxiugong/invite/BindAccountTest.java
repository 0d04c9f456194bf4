/*
 * Drives one user through binding an Alipay account under Robolectric. 提现 on 我的收益 first sends an
 * account-less user to BindAccountActivity. The same screen opened from 设置 refuses a submit
 * without a name, then without a QR picture, and binds and closes once both are given and the
 * picked picture is handled. The test then checks that 提现 opens TakeCashActivity with only the
 * Alipay row, and that a fresh bind screen shows the saved name again. pickPhoto answers the
 * picker that the screen starts; TestApp.server() is touched before the login and reset in
 * tearDown.
 */
package com.ixvera.zhuangxiugong.invite;

import static com.ixvera.zhuangxiugong.TestApp.click;
import static com.ixvera.zhuangxiugong.TestApp.text;
import static com.ixvera.zhuangxiugong.TestApp.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.invite.MyMoneyActivity;
import com.ixvera.zhuangxiugong.view.invite.TakeCashActivity;
import com.ixvera.zhuangxiugong.view.mine.BindAccountActivity;
import com.ixvera.zhuangxiugong.view.mine.SettingActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Binding an Alipay account from 设置 (提现 asks for one first): name and uploaded QR picture go to the stand-in, 提现 then offers it. */
@RunWith(RobolectricTestRunner.class)
public class BindAccountTest {
    @Before
    public void setUp() {
        TestApp.server();
    }

    @After
    public void tearDown() {
        TestApp.server().reset();
    }

    @Test
    public void bindsAlipayFromSettingsThenTakingCashOffersIt() throws Exception {
        TestApp.login("13800000001");
        // setup() runs create, start and resume, so the first load is already under way; waiting
        // for the balance text 0.00 places the 提现 click after that load.
        ActivityController<MyMoneyActivity> unbound = Robolectric.buildActivity(MyMoneyActivity.class).setup();
        TestApp.waitUntil(() -> "0.00".equals(text(unbound.get(), R.id.tv_money)));
        click(unbound.get().findViewById(R.id.tv_get_cash));
        assertEquals(BindAccountActivity.class.getName(), shadowOf(unbound.get()).getNextStartedActivity().getComponent().getClassName());
        unbound.pause().stop().destroy();

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.ll_change_account));
        // The bind screen is built from the exact intent 设置 started, so whatever that click put
        // into the intent reaches the screen.
        BindAccountActivity a = Robolectric.buildActivity(BindAccountActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        click(a.findViewById(R.id.ll_alipay));
        // The checks run in a fixed order: with Alipay chosen but no name, the name toast comes
        // first, and the missing QR picture is reported only after a name is typed.
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_name, "张三");
        click(a.findViewById(R.id.tv_submit));
        assertEquals("请上传收款码", ShadowToast.getTextOfLatestToast());
        // Tapping img_code starts the picker for a result, which pickPhoto answers; the latest
        // dialog must be hidden again before the submit, so the submit follows the handling of the
        // picked picture.
        click(a.findViewById(R.id.img_code));
        pickPhoto(a);
        TestApp.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(a.findViewById(R.id.tv_submit));
        // A successful bind finishes the screen, so isFinishing marks the point where the success
        // toast can be read.
        TestApp.waitUntil(a::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        // A new 我的收益 is built because the first one was destroyed; with an account now bound, 提现
        // leads to TakeCashActivity instead of the bind screen.
        MyMoneyActivity money = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        TestApp.waitUntil(() -> "0.00".equals(text(money, R.id.tv_money)));
        click(money.findViewById(R.id.tv_get_cash));
        Intent cash = shadowOf(money).getNextStartedActivity();
        assertEquals(TakeCashActivity.class.getName(), cash.getComponent().getClassName());
        TakeCashActivity take = Robolectric.buildActivity(TakeCashActivity.class, cash).setup().get();
        assertEquals(View.VISIBLE, take.findViewById(R.id.ll_alipay).getVisibility());
        assertEquals(View.GONE, take.findViewById(R.id.ll_wechat).getVisibility());

        // This bind screen gets no intent extras, so the name that appears after choosing Alipay
        // has to come back from the server.
        BindAccountActivity again = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        click(again.findViewById(R.id.ll_alipay));
        TestApp.waitUntil(() -> "张三".equals(text(again, R.id.et_name)));
    }

    /**
     * Must run after the tap on img_code: it takes the intent that tap started for a result and
     * returns RESULT_OK with a one-item list from PictureSelector.putIntentResult, with path and
     * real path both set to a small temporary .png file.
     */
    private static void pickPhoto(Activity a) throws Exception {
        File f = File.createTempFile("code", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
    }
}
