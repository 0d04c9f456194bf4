package com.ixvera.zhuangxiugong.invite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ixvera.stubserver.Balance;
import com.ixvera.zhuangxiugong.TestApp;


/** Stand-in state the invite screens rest on (commissions, bound accounts) and small UI steps. */
final class Wallet {
    private Wallet() {
    }

    static String token(String mobile) {
        return TestApp.call(null, "5c78dbfd977cf", "mobile", mobile, "password", "abc123")
                .getAsJsonObject("data").get("token").getAsString();
    }

    /** User 2 (invited by user 1), given the balance, pins a case for one city and `days` days; user 1 earns 10% of it. */
    static void friendPaysPin(int days) {
        Balance.give(TestApp.server(), "13800000002", "" + 10 * days);
        String t2 = token("13800000002");
        String order = TestApp.call(t2, "5f8fd10825520", "published_id", "102", "cities", "29", "day", "" + days,
                "virtual_money", "" + 10 * days).getAsJsonObject("data").get("order_id").getAsString();
        TestApp.call(t2, "5f8fd418893dd", "order_id", order);
    }

    /**
     * A click long after the last one: DoubleUtils (the screens' fast-double-click guard) keeps its last
     * click time in a static field, which outlives a test while the test clock starts over.
     */
    static void click(View v) {
        TestApp.pause();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }
}
