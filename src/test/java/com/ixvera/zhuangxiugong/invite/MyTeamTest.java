/*
 * Checks 我的团队 for user 1. The list first holds the users user 1 invited; the 朋友邀请 tab appears once
 * the server reports friends' invitees, and choosing it swaps the list. The second test pulls 我的邀请
 * to refresh and switches tabs before that page returns, then checks that the 朋友邀请 list still
 * holds a single row. InviteRuleActivity is checked for its rule text.
 */
package com.ixvera.zhuangxiugong.invite;

import static com.ixvera.zhuangxiugong.TestApp.click;
import static com.ixvera.zhuangxiugong.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.invite.InviteRuleActivity;
import com.ixvera.zhuangxiugong.view.invite.MyTeamActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 我的团队: users I invited, the friends' invitees tab the stand-in switches on, and the rule text. */
@RunWith(RobolectricTestRunner.class)
public class MyTeamTest {
    @Before
    public void setUp() {
        TestApp.server();
    }

    /**
     * Throws if row 0 is not laid out yet, so each caller checks that the holder is non-null
     * first.
     */
    private static String firstName(RecyclerView rec) {
        return ((TextView) rec.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void showsMyInviteesThenTheirInviteesAndTheRules() {
        TestApp.login("13800000001");
        MyTeamActivity a = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        RecyclerView rec = a.findViewById(R.id.rec_invite);
        TestApp.waitUntil(() -> rec.findViewHolderForAdapterPosition(0) != null);
        assertEquals("李设计", firstName(rec));
        // The tab labels carry their row counts in full-width parentheses.
        assertEquals("我的邀请（1）", text(a, R.id.tv_my_invite));
        // tv_friend stays hidden until the server reports friends' invitees, so its visibility is
        // awaited before its label is read.
        TestApp.waitUntil(() -> a.findViewById(R.id.tv_friend).getVisibility() == View.VISIBLE);
        assertEquals("朋友邀请（1）", text(a, R.id.tv_friend));

        click(a.findViewById(R.id.tv_friend));
        TestApp.waitUntil(() -> rec.findViewHolderForAdapterPosition(0) != null && "王工长".equals(firstName(rec)));
        // Exactly one row after the switch: the 我的邀请 rows were replaced, not added to.
        assertEquals(1, rec.getAdapter().getItemCount());

        InviteRuleActivity rules = Robolectric.buildActivity(InviteRuleActivity.class).setup().get();
        TestApp.waitUntil(() -> text(rules, R.id.tv_content).startsWith("推广规则"));
        assertTrue(text(rules, R.id.tv_content).contains("一级佣金10%"));
    }

    @Test
    public void aPageAskedForOneTabStaysThereWhenTheOtherTabIsChosen() {
        TestApp.login("13800000001");
        MyTeamActivity a = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        RecyclerView rec = a.findViewById(R.id.rec_invite);
        TestApp.waitUntil(() -> rec.findViewHolderForAdapterPosition(0) != null
                && a.findViewById(R.id.tv_friend).getVisibility() == View.VISIBLE);
        TestApp.pull(a.findViewById(R.id.refresh_layout), false); // 我的邀请 pulled down
        click(a.findViewById(R.id.tv_friend)); // and 朋友邀请 chosen before its page comes

        TestApp.waitUntil(() -> rec.findViewHolderForAdapterPosition(0) != null && "王工长".equals(firstName(rec)));
        // The 500 ms wall-clock wait lets the late 我的邀请 page arrive as well; a count of 1
        // afterwards shows that this page was not appended to the 朋友邀请 list.
        long later = System.currentTimeMillis() + 500;
        TestApp.waitUntil(() -> System.currentTimeMillis() > later); // both pages are in
        assertEquals(1, rec.getAdapter().getItemCount());
    }
}
