/*
 * Drives a recharge from the package list through the pay screen and then checks the server. The
 * test logs in an account with no balance, picks the second package, builds the pay screen from
 * the Intent the list started, chooses Alipay and taps pay. The payment reply is unpaid, so the
 * screen shows a result line and a toast and stays open, and the account's user_virtual_money
 * still reads 0.00.
 */
package com.ixvera.zhuangxiugong.mine;

import static com.ixvera.zhuangxiugong.TestApp.await;
import static com.ixvera.zhuangxiugong.TestApp.row;
import static com.ixvera.zhuangxiugong.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.mine.PayActvity;
import com.ixvera.zhuangxiugong.view.mine.ReChargeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 充值: a package opens the pay screen; the payment stand-in answers unpaid, so the balance stays. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private String token;

    @Before
    public void setUp() {
        // The reset comes before login so the final 0.00 check starts from seeded data rather than
        // a balance left by another test.
        TestApp.server().reset();
        token = TestApp.login("13800000001").getToken(); // no balance
    }

    @Test
    public void anUnpaidRechargeLeavesTheBalanceAndSaysSo() {
        ReChargeActivity list = Robolectric.buildActivity(ReChargeActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rec_recharge);
        await(rv, 4);
        assertEquals("50.00元", text(row(rv, 1), R.id.tv_money));
        row(rv, 1).performClick();
        // Robolectric records a started activity instead of launching it, so the Intent is taken
        // here and built by hand below; its extras are why the pay screen shows the same 50.00元.
        Intent next = shadowOf(list).getNextStartedActivity();

        PayActvity pay = Robolectric.buildActivity(PayActvity.class, next).setup().get();
        assertEquals("50.00元", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        pay.findViewById(R.id.ll_alipay).performClick();
        // Running the Alipay click's queued main-thread work first means the choice is in place
        // before pay is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        pay.findViewById(R.id.tv_pay).performClick();
        TextView result = pay.findViewById(R.id.tv_result);
        // The result text stays empty until the payment reply is handled, so a non-empty length
        // marks the end of the flow.
        TestApp.waitUntil(() -> result.getText().length() > 0);
        assertEquals("支付未完成，余额未变动", result.getText().toString());
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertEquals("0.00", TestApp.call(token, "5f8abcaf431ba").getAsJsonObject("data")
                .get("user_virtual_money").getAsString());
    }
}
