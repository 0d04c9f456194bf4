/*
 * Sets up with the server and user 1's login, then has other seeded users act through their own
 * tokens (leaving a message, commenting, following) so that notices reach user 1. The tests drive
 * the message centre and its notice screens with Robolectric. Each one checks rows and badges,
 * then cross-checks deletion, read state or follow state with direct server calls. setUp does not
 * reset the server, so values that must be unique are made unique with System.nanoTime. The tall
 * screen qualifier gives room for more rows to be laid out at once, which the row(...) != null
 * waits depend on.
 */
package com.ixvera.zhuangxiugong.message;

import static com.ixvera.zhuangxiugong.TestApp.row;
import static com.ixvera.zhuangxiugong.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.home.MsgActivity;
import com.ixvera.zhuangxiugong.view.home.PersonHomeActivity;
import com.ixvera.zhuangxiugong.view.home.SysNoticeActivity;
import com.ixvera.zhuangxiugong.view.home.SystemLikeActivity;
import com.ixvera.zhuangxiugong.view.home.SystemMsgActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The message centre and its four notice lists, fed by another user's actions on the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class MessageCentreTest {
    /**
     * User 1's token, set before each test and used for direct calls that read user 1's lists and
     * unread counts.
     */
    private String me;

    @Before
    public void setUp() {
        TestApp.server();
        me = TestApp.login("13800000001").getToken();
    }

    /** The row whose tv_name reads name, or null. */
    private static View rowNamed(RecyclerView rv, String name) {
        // Walks adapter positions, not child views. Positions whose row is not bound give null and
        // are skipped, and the first row with the name wins.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            if (v != null && name.equals(text(v, R.id.tv_name))) return v;
        }
        return null;
    }

    @Test
    public void messageCentreShowsUnreadAndOpensTheList() {
        // The nanoTime suffix makes this run's message distinct from any left on the server by
        // earlier runs.
        String body = "留言" + System.nanoTime();
        TestApp.call(TestApp.token("13800000002"), "5f927dc46622e", "user_id", "1", "body", body);

        MsgActivity a = Robolectric.buildActivity(MsgActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rec_msg);
        // The centre shows six rows, with the message reminder last at index 5. Both the count and
        // a bound row are needed before reading it.
        TestApp.waitUntil(() -> rv.getAdapter().getItemCount() == 6 && row(rv, 5) != null);
        View msgRow = row(rv, 5);
        assertEquals("留言提醒", text(msgRow, R.id.tv_name));
        assertEquals(body, text(msgRow, R.id.tv_content));
        TextView badge = msgRow.findViewById(R.id.tv_num);
        assertEquals(View.VISIBLE, badge.getVisibility());

        // Opening the list should clear the unread badge, so the test waits for the row to be
        // bound again before checking.
        msgRow.performClick();
        TestApp.waitUntil(() -> row(rv, 5) != null);
        // Robolectric records started activities but does not launch them, so the intent is read
        // from the shadow.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SysNoticeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, next.getIntExtra("type", 0));
        // The row is looked up again instead of reusing msgRow because a refreshed list can bind a
        // new view at that position.
        assertEquals(View.GONE, ((TextView) row(rv, 5).findViewById(R.id.tv_num)).getVisibility());
    }

    @Test
    public void systemNoticeIsListedAndDeletedAndTheCentreShowsItGone() {
        // user 2's seeded welcome notice, so user 1's stays for the other tests
        TestApp.login("13800000002");
        // The controller is kept so the centre can later be paused, stopped and brought back, as
        // when the user returns to it.
        ActivityController<MsgActivity> centre = Robolectric.buildActivity(MsgActivity.class).setup();
        RecyclerView crv = centre.get().findViewById(R.id.rec_msg);
        TestApp.waitUntil(() -> row(crv, 0) != null && text(row(crv, 0), R.id.tv_content).startsWith("欢迎使用装修工平台"));
        row(crv, 0).performClick();
        // The notice screen is built from the exact intent the centre produced, so its extras are
        // the ones the app sends.
        Intent open = shadowOf(centre.get()).getNextStartedActivity();
        // Stopping the centre here lets the later restart run its start and resume path, which is
        // what must refresh the row.
        centre.pause().stop();
        SystemMsgActivity a = Robolectric.buildActivity(SystemMsgActivity.class, open).setup().get();
        RecyclerView rv = a.findViewById(R.id.rec_sys_msg);
        TestApp.waitUntil(() -> rv.getAdapter().getItemCount() > 0 && row(rv, 0) != null);
        // The count is taken after loading so the deletion check compares against this run's list
        // rather than a fixed size.
        int before = rv.getAdapter().getItemCount();
        assertTrue(text(row(rv, 0), R.id.tv_content).startsWith("欢迎使用装修工平台"));

        row(rv, 0).findViewById(R.id.tv_delete).performClick();
        TestApp.waitUntil(() -> rv.getAdapter().getItemCount() == before - 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The list call with sort 1 for user 2 must also be one shorter, so the deletion reached
        // the server and not only the adapter.
        JsonObject list = TestApp.call(TestApp.token("13800000002"), "5f9232498161b", "sort", "1", "page", "1", "limit", "10");
        assertEquals(before - 1, list.getAsJsonObject("data").getAsJsonArray("data").size());

        centre.restart().start().resume(); // back in 消息
        // Idling the main looper for 500 ms lets delayed work posted on resume run before the
        // empty-notice text is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestApp.waitUntil(() -> "暂无系统通知".equals(text(row(crv, 0), R.id.tv_content)));
    }

    @Test
    public void commentNoticeIsListedAndMarkedRead() {
        String content = "做工很好" + System.nanoTime();
        // User 2 comments with type 1 on published item 101, which the row below attributes to
        // that user; the unique content picks out this comment.
        TestApp.call(TestApp.token("13800000002"), "5f92847cdcba5", "published_id", "101", "content", content, "type", "1");

        // Type 2 selects the comment notices, as the asserted title shows.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), SystemLikeActivity.class).putExtra("type", 2);
        SystemLikeActivity a = Robolectric.buildActivity(SystemLikeActivity.class, in).setup().get();
        RecyclerView rv = a.findViewById(R.id.rec_sys_like);
        TestApp.waitUntil(() -> rv.getAdapter().getItemCount() > 0 && row(rv, 0) != null);
        assertEquals("评论提醒", ((TextView) a.findViewById(R.id.center_title)).getText().toString());
        assertEquals("李设计", text(row(rv, 0), R.id.tv_name));
        // endsWith allows the row to show text before the comment itself.
        assertTrue(text(row(rv, 0), R.id.tv_content).endsWith(content));
        // Having shown the list, user 1's unread count under cm_list must be 0, so opening the
        // list marks the comments read.
        JsonObject unread = TestApp.call(me, "5f9165e2a8617");
        assertEquals(0, unread.getAsJsonObject("data").getAsJsonObject("cm_list").get("count").getAsInt());
    }

    @Test
    public void followNoticeFollowsBack() {
        String other = TestApp.token("13800000004");
        // user 4 follows user 1 (markPerson toggles: make sure it ends on), user 1 does not follow back yet
        if (TestApp.call(other, "5f90f6187f6b1", "user_id", "1").getAsJsonObject("data").get("is_attention").getAsInt() == 0) {
            TestApp.call(other, "5f90f6187f6b1", "user_id", "1");
        }
        // If user 1 already follows user 4 back, one toggle undoes it, so the row starts in the
        // follow-back state. The scan takes at most 50 entries and stops at the first match.
        for (JsonElement e : TestApp.call(me, "5f9232498161b", "sort", "5", "page", "1", "limit", "50")
                .getAsJsonObject("data").getAsJsonArray("data")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("user_id").getAsInt() == 4 && m.get("is_attention").getAsInt() == 1) {
                TestApp.call(me, "5f90f6187f6b1", "user_id", "4");
                break;
            }
        }

        Intent in = new Intent(RuntimeEnvironment.getApplication(), SysNoticeActivity.class).putExtra("type", 5);
        SysNoticeActivity a = Robolectric.buildActivity(SysNoticeActivity.class, in).setup().get();
        RecyclerView rv = a.findViewById(R.id.rec_sys_notice);
        // Rows are matched by name because the follower's position in the list is not fixed.
        TestApp.waitUntil(() -> rowNamed(rv, "陈监理") != null);
        View r = rowNamed(rv, "陈监理");
        assertEquals("关注了你", text(r, R.id.tv_content));
        assertEquals("回关", text(r, R.id.tv_mark));

        r.findViewById(R.id.tv_mark).performClick();
        TestApp.waitUntil(() -> "互相关注".equals(text(rowNamed(rv, "陈监理"), R.id.tv_mark)));
        // With limit 1 the first entry must be user 4's, now showing is_attention 1 after the
        // follow-back.
        JsonObject m = TestApp.call(me, "5f9232498161b", "sort", "5", "page", "1", "limit", "1")
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(4, m.get("user_id").getAsInt());
        assertEquals(1, m.get("is_attention").getAsInt());

        rowNamed(rv, "陈监理").findViewById(R.id.img_header).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PersonHomeActivity.class.getName(), next.getComponent().getClassName());
        // The person page receives the user id as a String extra.
        assertEquals("4", next.getStringExtra("id"));
    }
}
