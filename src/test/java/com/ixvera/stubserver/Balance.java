package com.ixvera.stubserver;

import java.math.BigDecimal;

/** Test-only: puts purchased balance (user_virtual_money) on a user in the in-process stand-in's state. The seed
 *  holds none and the billing stand-in never pays a recharge, so a test that needs a paid pin gives it here. */
public final class Balance {
    private Balance() {
    }

    public static void give(StubServer server, String mobile, String amount) {
        synchronized (server.store) {
            server.store.userByMobile(mobile).user_virtual_money = new BigDecimal(amount);
        }
    }
}
