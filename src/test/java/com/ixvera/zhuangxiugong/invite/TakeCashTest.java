/*
 * Withdraws part of user 1's 2.00 commission through TakeCashActivity, opened from 我的收益. setUp
 * earns the commission, makes the call with true_name, account_type and qrcode, and sets the
 * Alipay flag in the preferences. The test then walks the screen's checks in order and withdraws
 * 1.5. Afterwards the 我的收益 instance that opened it must show 0.50 left and 1.50 taken.
 */
package com.ixvera.zhuangxiugong.invite;

import static com.ixvera.zhuangxiugong.TestApp.click;
import static com.ixvera.zhuangxiugong.TestApp.text;
import static com.ixvera.zhuangxiugong.TestApp.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.invite.MyMoneyActivity;
import com.ixvera.zhuangxiugong.view.invite.TakeCashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 提现 to the bound Alipay account: the screen's checks, the stand-in's balance, 我的收益 reloading. */
@RunWith(RobolectricTestRunner.class)
public class TakeCashTest {
    private String token;

    @Before
    public void setUp() {
        TestApp.server();
        Wallet.friendPaysPin(2);
        token = TestApp.login("13800000001").getToken();
        TestApp.call(token, "5f8fa1ef371e5", "true_name", "张三", "account_type", "2", "qrcode", "/files/avatar1.png");
        // MainActivity stores the bound accounts (getBindAliWx) at start.
        MyApplication.mPreferenceProvider.setIsBandAli(true);
    }

    @After
    public void tearDown() {
        TestApp.server().reset();
    }

    /**
     * Replaces the amount text and taps submit; each call leaves one toast for the caller to read.
     */
    private static void submit(TakeCashActivity a, String amount) {
        type(a, R.id.et_cash, amount);
        click(a.findViewById(R.id.tv_submit));
    }

    @Test
    public void checksTheAmountAndWithdrawsToAlipay() {
        MyMoneyActivity money = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        TestApp.waitUntil(() -> "2.00".equals(text(money, R.id.tv_money)));
        click(money.findViewById(R.id.tv_get_cash));
        Intent next = shadowOf(money).getNextStartedActivity();
        TakeCashActivity a = Robolectric.buildActivity(TakeCashActivity.class, next).setup().get();
        assertEquals(View.GONE, a.findViewById(R.id.ll_wechat).getVisibility());
        assertEquals("2.00", text(a, R.id.tv_money));

        // The checks come in a fixed order: empty amount, zero amount, no method chosen, then more
        // than the 2.00 balance. So 1.5 first fails only for the missing method, and 5 after
        // choosing Alipay fails only on the balance.
        submit(a, "");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        submit(a, "0.00");
        assertEquals("提现金额不能为0", ShadowToast.getTextOfLatestToast());
        submit(a, "1.5");
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());
        click(a.findViewById(R.id.ll_alipay));
        submit(a, "5");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        submit(a, "1.5");
        TestApp.waitUntil(a::isFinishing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        // The same 我的收益 instance, never rebuilt, has to reach the new totals: 2.00 − 1.5 = 0.50
        // left and 1.50 taken.
        TestApp.waitUntil(() -> "0.50".equals(text(money, R.id.tv_money)));
        assertEquals("1.50", text(money, R.id.tv_take_money));
    }
}
