/*
 * Tests the user home page screen against the test server, logged in as one account. open builds
 * the page for a user id, advances the clock past the page's delayed request, and waits until the
 * name and the expected number of list rows are bound. Tests check another user's tabs, buttons
 * and follow toggle with its server state; that like and collect events posted on EventBus change
 * the totals; and that one's own page hides the contact bar and routes taps to the right screens.
 * Teardown resets the server since tests publish posts and change follows.
 */
package com.ixvera.zhuangxiugong.detail;

import static com.ixvera.zhuangxiugong.TestApp.click;
import static com.ixvera.zhuangxiugong.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.view.home.PersonHomeActivity;
import com.ixvera.zhuangxiugong.view.home.ServiceInfoActivity;
import com.ixvera.zhuangxiugong.view.mine.PersonDetailActivity;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** A user's home page: profile, the home and recent tabs, following the user, events from the video screens; one's own page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class PersonHomeTest {
    /**
     * Token from the login in setUp, used for direct server checks as the same account.
     */
    private String me;

    @Before
    public void setUp() {
        TestApp.server();
        me = TestApp.login("13800000001").getToken();
    }

    @After
    public void tearDown() {
        TestApp.server().reset();
    }

    private static PersonHomeActivity open(String id, String name, int rows) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class).putExtra("id", id);
        PersonHomeActivity a = Robolectric.buildActivity(PersonHomeActivity.class, i).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the page asks after 100 ms
        RecyclerView rv = a.findViewById(R.id.rec_mark);
        // Waiting also for the last row's holder ensures every expected row is laid out, so later
        // row lookups do not return null.
        TestApp.waitUntil(() -> name.equals(text(a, R.id.tv_name)) && rv.getAdapter().getItemCount() == rows
                && rv.findViewHolderForAdapterPosition(rows - 1) != null);
        return a;
    }

    /** The label shown right after a count, as on the Mine tab. */
    private static String label(PersonHomeActivity a, int count) {
        // Takes the sibling right after the count view in its parent, such as the fans count
        // followed by its 粉丝 label.
        View v = a.findViewById(count);
        ViewGroup row = (ViewGroup) v.getParent();
        return ((TextView) row.getChildAt(row.indexOfChild(v) + 1)).getText().toString();
    }

    private static String rowTitle(PersonHomeActivity a, int pos) {
        RecyclerView rv = a.findViewById(R.id.rec_mark);
        return text(rv.findViewHolderForAdapterPosition(pos).itemView, R.id.tv_title);
    }

    @Test
    public void tabsShowTheUsersPostsAndFollowReachesTheServer() {
        PersonHomeActivity a = open("2", "李设计", 1);
        assertEquals("北欧风两居室设计", rowTitle(a, 0));
        assertEquals("粉丝", label(a, R.id.tv_fans));
        assertEquals("获赞", label(a, R.id.tv_thumb));
        int[] buttons = {R.id.img_leave_mag, R.id.img_call_phone, R.id.img_wechat, R.id.img_share};
        String[] words = {"留言", "电话", "微信", "分享"};
        for (int i = 0; i < buttons.length; i++) assertEquals(words[i], TestApp.word(a.findViewById(buttons[i])));

        // Switching to the recent tab refills the same list with that tab's posts.
        click(R.id.tv_recently);
        RecyclerView rv = a.findViewById(R.id.rec_mark);
        TestApp.waitUntil(() -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null
                && "软装搭配小技巧".equals(rowTitle(a, 0)));

        // The follow state is read from the button label, so the toggle can be checked either way.
        boolean followed = "已关注".equals(text(a, R.id.tv_mark_edit));
        int fans = Integer.parseInt(text(a, R.id.tv_fans));
        click(R.id.tv_mark_edit);
        TestApp.waitUntil(() -> text(a, R.id.tv_mark_edit).equals(followed ? "关注" : "已关注"));
        // Fans move by one with the toggle: 3 fans while not followed becomes 4.
        assertEquals(fans + (followed ? -1 : 1), Integer.parseInt(text(a, R.id.tv_fans)));
        // The server's record for user 2 must agree, and its url field is what the web address
        // link has to open.
        JsonObject u = TestApp.call(me, "5f8abcaf431ba", "user_id", "2").getAsJsonObject("data");
        assertEquals(followed ? 0 : 1, u.get("is_attention").getAsInt());

        click(R.id.tv_web_address);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AboutWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(u.get("url").getAsString(), web.getStringExtra("url"));
    }

    @Test
    public void likeAndCollectEventsFromTheVideoScreensCountWithTheirStatus() {
        PersonHomeActivity a = open("2", "李设计", 1);
        int sum = Integer.parseInt(text(a, R.id.tv_thumb));
        RecyclerView rv = a.findViewById(R.id.rec_mark);
        int likes = Integer.parseInt(text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_like));

        // Both events raise the page total, even the collect for an id not in the list, so it
        // grows by two; only the like for post 102, the shown row, raises that row's count.
        EventBus.getDefault().post(new MessageEvent(Const.isVideoThumbChange, 1, 102));
        EventBus.getDefault().post(new MessageEvent(Const.isVideoCollectChange, 1, 999999));
        shadowOf(Looper.getMainLooper()).idle(); // the list rebinds the changed row on its next layout

        assertEquals(sum + 2, Integer.parseInt(text(a, R.id.tv_thumb)));
        assertEquals(likes + 1, Integer.parseInt(text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_like)));
    }

    @Test
    public void ownPageShowsEveryCaseAndItsEntriesTakeTaps() {
        // Two more cases are published, so with the one already there the own page is expected to
        // list three.
        for (int i = 1; i <= 2; i++) {
            TestApp.call(me, "5f8d2df282bbd", "published_type", "3", "is_type", "2", "title", "新案例" + i,
                    "images", "/files/case1a.png");
        }
        PersonHomeActivity a = open("1", "张师傅", 3);
        assertEquals(View.GONE, a.findViewById(R.id.ll_contract).getVisibility());
        // Non-zero heights prove the list area and its third row are given space on screen.
        assertTrue(a.findViewById(R.id.refresh_layout).getHeight() > 0);
        RecyclerView rv = a.findViewById(R.id.rec_mark);
        assertTrue(rv.findViewHolderForAdapterPosition(2).itemView.getHeight() > 0);
        assertEquals("编辑个人资料", text(a, R.id.tv_mark_edit));

        // Entries and screens pair by index; the last two both lead to ServiceInfoActivity.
        int[] entries = {R.id.tv_mark_edit, R.id.llyt_all, R.id.ll_service};
        Class<?>[] screens = {PersonDetailActivity.class, ServiceInfoActivity.class, ServiceInfoActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Ui.tap sends a real touch to the window, so the view actually showing at that spot
            // receives it.
            Ui.tap(a.findViewById(entries[i]));
            assertEquals(screens[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        TestApp.pause();
        Ui.tap(a.findViewById(R.id.img_bg));
        // The background image starts a screen for a result with request code 101.
        assertEquals(101, shadowOf(a).getNextStartedActivityForResult().requestCode);
    }
}
