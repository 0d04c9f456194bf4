/*
 * Checks 我的收益 against commissions and withdrawals created on the server. Wallet.friendPaysPin(2)
 * makes user 2 pay 10 × 2 = 20 for a pin, which earns user 1 the 2.00 shown both as balance and as
 * back money. The first test reads the totals, the first detail row, the withdraw notice dialog,
 * the rules link and the 提现 redirect for a user without an account. The second fills more than one
 * page of detail rows and drives load-more and refresh on the SmartRefreshLayout. open() logs in
 * user 1 before building the activity, and settle() advances the main looper until the list and
 * the refresh gesture are at rest.
 */
package com.ixvera.zhuangxiugong.invite;

import static com.ixvera.zhuangxiugong.TestApp.click;
import static com.ixvera.zhuangxiugong.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.invite.MyMoneyActivity;
import com.ixvera.zhuangxiugong.view.mine.BindAccountActivity;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** 我的收益: totals and detail rows from the stand-in, the withdraw notice, the rules, and 提现 without an account. */
@RunWith(RobolectricTestRunner.class)
public class MyMoneyTest {
    @Before
    public void setUp() {
        TestApp.server();
    }

    @After
    public void tearDown() {
        TestApp.server().reset();
    }

    private static MyMoneyActivity open() {
        TestApp.login("13800000001");
        return Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
    }

    /**
     * Reads one text view inside the row at pos; findViewHolderForAdapterPosition returns null
     * until that row is laid out, so callers wait for the holder first.
     */
    private static String row(RecyclerView rec, int pos, int id) {
        return ((TextView) rec.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsCommissionNoticeRulesAndAsksForAnAccount() {
        Wallet.friendPaysPin(2);
        MyMoneyActivity a = open();
        TestApp.waitUntil(() -> "2.00".equals(text(a, R.id.tv_money)));
        assertEquals("2.00", text(a, R.id.tv_back_money));
        assertEquals("0.00", text(a, R.id.tv_take_money));
        assertEquals("", text(a, R.id.right_title)); // no title of its own on the right, no headline over tv_my_money
        View money = a.findViewById(R.id.tv_my_money);
        // tv_my_money is the first child of its parent, so nothing sits above it inside that
        // group.
        assertEquals(money, ((ViewGroup) money.getParent()).getChildAt(0));
        RecyclerView rec = a.findViewById(R.id.rec_money);
        TestApp.waitUntil(() -> rec.findViewHolderForAdapterPosition(0) != null);
        assertEquals("好友置顶佣金", row(rec, 0, R.id.tv_title));
        assertEquals("+2.00", row(rec, 0, R.id.tv_money));

        // A dialog counts as the notice only if it holds tv_content, so another dialog shown in
        // the meantime does not end the wait.
        TestApp.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("提现申请提交后1-3个工作日内到账", ((TextView) notice.findViewById(R.id.tv_content)).getText().toString());
        click(notice.findViewById(R.id.tv_history_sure));

        click(a.findViewById(R.id.tv_money_rules));
        Intent rules = shadowOf(a).getNextStartedActivity();
        assertEquals(AboutWebActivity.class.getName(), rules.getComponent().getClassName());
        // The money rules open AboutWebActivity with type 4, where the invite tab's rules use 3.
        assertEquals(4, rules.getIntExtra("type", 0));
        click(a.findViewById(R.id.tv_get_cash));
        assertEquals(BindAccountActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void detailListLoadsTheNextPageStopsAtTheLastAndRefreshes() {
        Wallet.friendPaysPin(2);
        String t1 = TestApp.token("13800000001");
        // One call with true_name, account_type and qrcode comes first, then eleven cash_fee calls
        // of 0.1 each. The list then holds the commission row plus 11 rows, 12 in all, and the
        // totals become 11 × 0.1 = 1.10 taken and 2.00 − 1.10 = 0.90 left.
        TestApp.call(t1, "5f8fa1ef371e5", "true_name", "张三", "account_type", "1", "qrcode", "/files/avatar1.png");
        for (int i = 0; i < 11; i++) TestApp.call(t1, "5f9664a983dff", "account_type", "1", "cash_fee", "0.1");
        MyMoneyActivity a = open();
        RecyclerView rec = a.findViewById(R.id.rec_money);
        // The first page stops at 10 of the 12 rows, which leaves load-more something to fetch.
        TestApp.waitUntil(() -> rec.getAdapter().getItemCount() == 10);
        SmartRefreshLayout layout = a.findViewById(R.id.refresh_layout);
        // autoLoadMore returns true when it starts a load; the second page brings the count to 12.
        assertTrue(layout.autoLoadMore());
        settle(layout, rec, 12);
        assertEquals("0.90", text(a, R.id.tv_money));
        assertEquals("1.10", text(a, R.id.tv_take_money));
        assertFalse(layout.autoLoadMore()); // the last page stops load-more
        // A refresh reloads from the first page, so the list drops back to 10 rows.
        assertTrue(layout.autoRefresh());
        settle(layout, rec, 10);
    }

    /** Runs the clock until the list holds this many rows and the refresh layout has ended its gesture. */
    private static void settle(SmartRefreshLayout layout, RecyclerView rec, int rows) {
        TestApp.waitUntil(() -> {
            // The layout's animations and posted callbacks run on the main looper, which moves
            // only when idled, so each poll advances it by 100 ms before checking the row count
            // and the RefreshState.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rec.getAdapter().getItemCount() == rows && layout.getState() == RefreshState.None;
        });
    }
}
