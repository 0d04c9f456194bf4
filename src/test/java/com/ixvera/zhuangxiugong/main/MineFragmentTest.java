/*
 * Logs in as the first seeded user, builds MainActivity, taps the mine tab and finds the
 * MineFragment's view among the support fragments. Once the profile name has loaded, it fetches
 * the same user's data from the server with the login token and compares each counter and the
 * saved photo with that response, so the expected values follow the server rather than fixed
 * numbers. It then taps every entry in a table of view ids and activity classes, keeping each
 * started intent so that chosen entries' extras can be checked afterwards by their table index.
 */
package com.ixvera.zhuangxiugong.main;

import static com.ixvera.zhuangxiugong.TestApp.click;
import static com.ixvera.zhuangxiugong.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ixvera.zhuangxiugong.MainActivity;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.fragment.MineFragment;
import com.ixvera.zhuangxiugong.view.home.PersonHomeActivity;
import com.ixvera.zhuangxiugong.view.invite.MyMoneyActivity;
import com.ixvera.zhuangxiugong.view.mine.ContactUsActivity;
import com.ixvera.zhuangxiugong.view.mine.JoinUsActivity;
import com.ixvera.zhuangxiugong.view.mine.MyFriendsActivity;
import com.ixvera.zhuangxiugong.view.mine.MyMarkActivity;
import com.ixvera.zhuangxiugong.view.mine.MyPublishActivity;
import com.ixvera.zhuangxiugong.view.mine.ReChargeActivity;
import com.ixvera.zhuangxiugong.view.mine.ReportActivity;
import com.ixvera.zhuangxiugong.view.mine.SettingActivity;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab: my profile summary from the stand-in, and the screen each entry opens. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Before
    public void setUp() {
        TestApp.server();
    }

    @Test
    public void showsMySummaryAndOpensEachEntry() {
        // Logging in before the activity is built lets the tab load this user's summary; the token
        // is kept for the direct server call below.
        String token = TestApp.login("13800000001").getToken();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(a.findViewById(R.id.rb_main_mine));
        View mine = null;
        // Searches every attached fragment for the MineFragment; if none is found, mine stays null
        // and the text lookups below fail.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) mine = f.getView();
        }
        // mine is reassigned in the loop, so it cannot be captured by the lambda; this effectively
        // final copy can.
        View v = mine;
        // The name appears only after the summary has loaded, so waiting for it keeps the counter
        // checks from running against an unfilled screen.
        TestApp.waitUntil(() -> "张师傅".equals(text(v, R.id.tv_mine)));

        JsonObject me = TestApp.call(token, "5f8abcaf431ba", "user_id", "1").getAsJsonObject("data");
        assertEquals(me.get("attention_count").getAsString(), text(v, R.id.tv_mark));
        assertEquals(me.get("collect_count").getAsString(), text(v, R.id.tv_collect));
        assertEquals(me.get("fans_count").getAsString(), text(v, R.id.tv_friends));
        assertEquals(me.get("give_like_count").getAsString(), text(v, R.id.tv_likes));
        // Unlike the other fields, the usable amount is compared with a literal and not with a
        // value from the response.
        assertEquals("0.00", text(v, R.id.tv_use));
        assertEquals(me.get("total_consumption_virtual_money").getAsString(), text(v, R.id.tv_total));
        assertEquals(me.get("head_img").getAsString(), MyApplication.mPreferenceProvider.getPhoto());

        // Each row pairs a clickable view id with the activity it must start. Order matters
        // because the extra checks below use row positions: 1 is the person page, 7 is help, 9 and
        // 10 are collect and mark, and 12 is the use tips. Collect and mark both open
        // MyMarkActivity and differ only in their type extra.
        Object[][] entries = {
                {R.id.ll_setting, SettingActivity.class},
                {R.id.ll_person_detail, PersonHomeActivity.class},
                {R.id.tv_money, MyMoneyActivity.class},
                {R.id.ll_friends, MyFriendsActivity.class},
                {R.id.ll_contact_us, ContactUsActivity.class},
                {R.id.ll_join_us, JoinUsActivity.class},
                {R.id.ll_report, ReportActivity.class},
                {R.id.ll_help, AboutWebActivity.class},
                {R.id.tv_recharge, ReChargeActivity.class},
                {R.id.ll_collect, MyMarkActivity.class},
                {R.id.ll_mark, MyMarkActivity.class},
                {R.id.ll_mine_publish, MyPublishActivity.class},
                {R.id.tv_use_tips, AboutWebActivity.class},
        };
        Intent[] opened = new Intent[entries.length];
        for (int i = 0; i < entries.length; i++) {
            click(v.findViewById((Integer) entries[i][0]));
            // getNextStartedActivity removes the intent from the queue, so reading it right after
            // each click ties each intent to its own entry; if a click starts nothing this is null
            // and the next line fails.
            opened[i] = shadowOf(a).getNextStartedActivity();
            assertEquals(((Class<?>) entries[i][1]).getName(), opened[i].getComponent().getClassName());
        }
        // The person page opens in own-profile mode with id "1", the same user id that is queried
        // above.
        assertEquals(true, opened[1].getBooleanExtra("isMine", false));
        assertEquals("1", opened[1].getStringExtra("id"));
        assertEquals(6, opened[7].getIntExtra("type", 0));
        assertEquals(2, opened[9].getIntExtra("type", 0));
        assertEquals(1, opened[10].getIntExtra("type", 0));
        assertEquals(5, opened[12].getIntExtra("type", 0));
    }
}
