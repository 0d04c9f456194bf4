package com.ixvera.zhuangxiugong.invite;

import com.ixvera.stubserver.Balance;
import com.ixvera.zhuangxiugong.TestApp;


/** Stand-in state the invite screens rest on (commissions, bound accounts). */
final class Wallet {
    private Wallet() {
    }

    /** User 2 (invited by user 1), given the balance, pins a case for one city and `days` days; user 1 earns 10% of it. */
    static void friendPaysPin(int days) {
        Balance.give(TestApp.server(), "13800000002", "" + 10 * days);
        String t2 = TestApp.token("13800000002");
        String order = TestApp.call(t2, "5f8fd10825520", "published_id", "102", "cities", "29", "day", "" + days,
                "virtual_money", "" + 10 * days).getAsJsonObject("data").get("order_id").getAsString();
        TestApp.call(t2, "5f8fd418893dd", "order_id", order);
    }
}
