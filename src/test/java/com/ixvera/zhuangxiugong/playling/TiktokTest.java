/*
 * Exercises the video feed and the single-video screen in a 360x640dp configuration. start builds
 * a screen for a case id with type 3 and records its controller so tearDown can destroy it. It
 * then waits for the pager to have pages and lets the main looper run for 300 ms. page finds a
 * laid-out page's ViewHolder by its mPosition. assertPlaying checks that the page holds a playing
 * VideoView with its thumbnail hidden. Tests publish extra videos as user 2, move the pager by
 * swipe or setCurrentItem, and tap like, collect, comment, follow and report. They then read the
 * same state back through info and other server calls.
 */
package com.ixvera.zhuangxiugong.playling;

import static com.ixvera.zhuangxiugong.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixvera.tiktok.videoplayer.player.VideoView;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.playling.adapter.TiktokAdapter;
import com.ixvera.zhuangxiugong.utils.LoginCheckUtils;
import com.ixvera.zhuangxiugong.view.home.PersonHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The video feed (TiktokActivity) and the single video (TiktokSingleActivity), against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TiktokTest {
    /**
     * It is static because the static helpers register into it, and it is cleared after each test
     * so tearDown only ever closes that test's screens.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    private String me;

    @Before
    public void setUp() {
        TestApp.server().reset();
        // Each info and comment lookup uses this token, so is_give_like, is_collect and
        // is_attention are read as this signed-in user.
        me = TestApp.login("13800000001").getToken();
        // Every address "decodes" as a video that is ready at once. It is longer than the screen's
        // download spinner (5,000,000 ms), whose animation moves Robolectric's clock that far when the
        // screen shows; the shadow player needs an event at the end, or it loops without pause.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(1_000_000_000, 0);
            info.scheduleEventAtOffset(1_000_000_000, (mp, shadow) -> { });
            return info;
        });
    }

    /** Closes the screens, which frees their players (a playing one would keep running into the next test). */
    @After
    public void tearDown() {
        // Each controller is walked back through pause, stop and destroy, the reverse of the
        // lifecycle that setup ran forward.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    private static <T extends android.app.Activity> T start(Class<T> type, int id) {
        // The id goes in as a String, so 102 becomes "102". Type 3 matches published_type 3 in
        // publishVideo and type "3" in info.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("id", "" + id).putExtra("type", 3);
        ActivityController<T> c = Robolectric.buildActivity(type, i);
        opened.add(c);
        T a = c.setup().get();
        ViewPager vp = a.findViewById(R.id.vvp);
        // The list arrives asynchronously, and any page lookup before the adapter has a page would
        // throw.
        TestApp.waitUntil(() -> vp.getAdapter().getCount() > 0);
        settle();
        return a;
    }

    /** A video case by user 2, newer than the seeded one (102). */
    private static int publishVideo(String title) {
        // A separate token lets the test publish as user 2 while the app stays signed in as user
        // 1.
        String token = TestApp.server().issueToken("13800000002");
        // The id from the reply's data is returned, and tests use it as the expected published_id
        // and for info lookups on the new video.
        return TestApp.call(token, "5f8d2df282bbd", "title", title, "content", "视频", "published_type", "3",
                "is_type", "1", "video_path", "/files/case2.mp4", "thumb", "/files/case2.png")
                .getAsJsonObject("data").get("id").getAsInt();
    }

    private JsonObject info(int id) {
        return TestApp.call(me, "5f8eb02e961b8", "published_id", "" + id, "type", "3").getAsJsonObject("data");
    }

    private static void settle() {
        // Advances the main looper's clock by 300 ms and runs what falls due, giving pager scrolls
        // and queued play calls time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static TiktokActivity open(int id) {
        return start(TiktokActivity.class, id);
    }

    private static TiktokAdapter.ViewHolder page(ViewPager vp, int position) {
        // Only laid-out pages are pager children, and their child order need not follow positions,
        // so the holder in each view's tag is matched by mPosition. A page outside the laid-out
        // set ends in the AssertionError below.
        for (int i = 0; i < vp.getChildCount(); i++) {
            TiktokAdapter.ViewHolder h = (TiktokAdapter.ViewHolder) vp.getChildAt(i).getTag();
            if (h.mPosition == position) return h;
        }
        throw new AssertionError("no page " + position);
    }

    private static TiktokAdapter.ViewHolder page(TiktokActivity a, int position) {
        return page((ViewPager) a.findViewById(R.id.vvp), position);
    }

    private static void assertPlaying(ViewPager vp, int position) {
        TiktokAdapter.ViewHolder h = page(vp, position);
        View player = h.mPlayerContainer.getChildAt(0);
        // The instanceof test comes first, so a missing or different view fails the assertion
        // instead of throwing ClassCastException.
        assertTrue(player instanceof VideoView && ((VideoView) player).isPlaying());
        assertEquals(View.GONE, h.mThumb.getVisibility());
    }

    /** A finger drag from low on the pager to high on it. */
    private static void swipeUp(View v) {
        // Every event shares down time t, and event times step 10 ms apart up to t + 110 for the
        // release.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, h = v.getHeight();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, h * 0.8f, 0));
        for (int i = 1; i <= 10; i++) {
            // y falls by 0.07 of the height per move, from 0.8h at the down to 0.1h at move 10.
            // That equals the ACTION_UP height, so the release adds no jump.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, h * (0.8f - 0.07f * i), 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, h * 0.1f, 0));
        settle();
    }

    private static int num(TextView tv) {
        // parseInt throws on any count text that is not a plain integer, which fails the test
        // instead of comparing strings.
        return Integer.parseInt(tv.getText().toString());
    }

    @Test
    public void swipingUpPlaysTheNextVideo() {
        // Seeded case 102 plus this newer video make the two pages counted below.
        publishVideo("第二个视频");
        TiktokActivity a = open(102);
        ViewPager vp = a.findViewById(R.id.vvp);
        assertEquals(2, vp.getAdapter().getCount());
        assertPlaying(vp, 0);

        swipeUp(vp);
        assertEquals(1, vp.getCurrentItem());
        assertPlaying(vp, 1);
        // After the swipe, page 0 shows its thumbnail again while page 1 plays.
        assertEquals(View.VISIBLE, page(vp, 0).mThumb.getVisibility());
    }

    @Test
    public void reachingTheLastVideoLoadsTheNextPage() {
        // Ten new videos plus seeded 102 make eleven, yet the first load holds 10. The eleventh
        // appears only once moving to position 9 fetches the next page, so the count goes 10 then
        // 11.
        for (int i = 0; i < 10; i++) publishVideo("视频" + i);
        TiktokActivity a = open(102);
        ViewPager vp = a.findViewById(R.id.vvp);
        assertEquals(10, vp.getAdapter().getCount());

        vp.setCurrentItem(9);
        TestApp.waitUntil(() -> vp.getAdapter().getCount() == 11);
        // Position 9 must still be playing after the adapter grows, so appending must leave the
        // current page alone.
        assertPlaying(vp, 9);
    }

    @Test
    public void eachVideoCountsOneViewPerVisit() {
        int second = publishVideo("第二个视频");
        // The baseline is read before opening because seeded data may already hold views.
        int views = info(102).getAsJsonObject("info").get("view_count").getAsInt();
        TiktokActivity a = open(102);
        ViewPager vp = a.findViewById(R.id.vvp);
        TestApp.waitUntil(() -> info(102).getAsJsonObject("info").get("view_count").getAsInt() == views + 1);

        swipeUp(vp);
        TestApp.waitUntil(() -> info(second).getAsJsonObject("info").get("view_count").getAsInt() == 1);
        // Returning to page 0 must not count again: the final check still expects views + 1.
        vp.setCurrentItem(0);
        settle();
        assertPlaying(vp, 0);
        assertEquals(views + 1, info(102).getAsJsonObject("info").get("view_count").getAsInt());
    }

    @Test
    public void singleVideoShowsOnlyTheChosenVideo() {
        publishVideo("第二个视频");
        int views = info(102).getAsJsonObject("info").get("view_count").getAsInt();
        ViewPager vp = start(TiktokSingleActivity.class, 102).findViewById(R.id.vvp);
        // Although user 2's newer video exists, this screen's adapter holds exactly one page,
        // carrying the title of seeded case 102.
        assertEquals(1, vp.getAdapter().getCount());
        assertEquals("北欧风两居室设计", page(vp, 0).tv_top_title.getText().toString());
        assertPlaying(vp, 0);
        TestApp.waitUntil(() -> info(102).getAsJsonObject("info").get("view_count").getAsInt() == views + 1);
    }

    @Test
    public void likeCountsOnScreenAndOnTheServer() {
        TiktokAdapter.ViewHolder h = page(open(102), 0);
        int likes = num(h.tvLikeNum);
        h.viewLike.performClick();
        // The on-screen count must rise by one first. After that, the server's prise_count must
        // agree and mark is_give_like as 1 for this user.
        TestApp.waitUntil(() -> num(h.tvLikeNum) == likes + 1);
        JsonObject prise = info(102).getAsJsonObject("prise_count");
        assertEquals(1, prise.get("is_give_like").getAsInt());
        assertEquals(likes + 1, prise.get("count").getAsInt());
    }

    @Test
    public void collectCountsOnScreenAndOnTheServer() {
        TiktokAdapter.ViewHolder h = page(open(102), 0);
        int collects = num(h.tvCollectNum);
        h.viewCollect.performClick();
        TestApp.waitUntil(() -> num(h.tvCollectNum) == collects + 1);
        JsonObject collect = info(102).getAsJsonObject("collect_count");
        assertEquals(1, collect.get("is_collect").getAsInt());
        assertEquals(collects + 1, collect.get("count").getAsInt());
    }

    @Test
    public void commentIsSavedAndCounted() {
        TiktokAdapter.ViewHolder h = page(open(102), 0);
        // The count starts at 0, so the later wait for "1" shows this one comment was counted.
        assertEquals("0", h.tvCommentNum.getText().toString());
        h.viewComment.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.llyt_tv_comment);
        Dialog input = ShadowDialog.getLatestDialog();
        // The nanoTime suffix makes the text unique, so comparing row 0 of the list cannot match a
        // comment from another run.
        String text = "好看" + System.nanoTime();
        ((EditText) input.findViewById(R.id.et_input_message)).setText(text);
        input.findViewById(R.id.confrim_btn).performClick();

        TestApp.waitUntil(() -> "1".equals(h.tvCommentNum.getText().toString()));
        JsonObject row = TestApp.call(me, "5f97dcc8d1da5", "published_id", "102", "page", "1", "limit", "10")
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(text, row.get("comment_content").getAsString());
    }

    @Test
    public void followThePublisherAndOpenTheirPage() {
        TiktokActivity a = open(102);
        TiktokAdapter.ViewHolder h = page(a, 0);
        assertEquals("关注", h.tv_attention.getText().toString());
        h.tv_attention.performClick();
        TestApp.waitUntil(() -> "已关注".equals(h.tv_attention.getText().toString()));
        assertEquals(1, info(102).getAsJsonObject("attention").get("is_attention").getAsInt());

        h.img_header.performClick();
        // The header tap starts PersonHomeActivity with the id extra "2", which is user 2, the
        // publisher checked below.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PersonHomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("id"));
    }

    @Test
    public void reportGoesToTheVideoOnScreen() {
        int second = publishVideo("第二个视频");
        TiktokActivity a = open(102);
        ViewPager vp = a.findViewById(R.id.vvp);
        // Each pass moves to one of the two videos, opens the share sheet, chooses report, waits
        // for the wv_view screen and confirms.
        for (int position = 0; position < 2; position++) {
            vp.setCurrentItem(position);
            settle();
            assertEquals(View.GONE, page(vp, position).viewReport.getVisibility()); // only the share sheet reports
            assertEquals("分享", TestApp.word(page(vp, position).ivShare));
            page(vp, position).viewShare.performClick();
            click(R.id.ll_share_report);
            TestApp.waitUntil(() -> TestApp.top(R.id.wv_view) != null);
            // The toast is cleared so the wait can only pass on a 举报成功 raised in this pass, not
            // one left from the previous one.
            ShadowToast.reset();
            click(R.id.tv_sure);
            TestApp.waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        }
        List<Map<String, String>> reports = TestApp.server().notes("report");
        // The last two stored report notes must name 102 and then the second video in that order,
        // showing each report follows the page on screen.
        assertEquals("102", reports.get(reports.size() - 2).get("published_id"));
        assertEquals("" + second, reports.get(reports.size() - 1).get("published_id"));
    }

    @Test
    public void likeCommentAndShareAskToSignInFirst() {
        // With the user signed out, each tap below must stop at the login prompt.
        LoginCheckUtils.clearUserInfo(RuntimeEnvironment.getApplication());
        TiktokAdapter.ViewHolder h = page(open(102), 0);
        int likes = num(h.tvLikeNum);
        for (View v : new View[]{h.viewLike, h.viewComment, h.viewShare}) {
            v.performClick();
            // Idling lets the click's queued dialog show before the latest alert dialog is read.
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(d.isShowing());
            assertEquals("您还未登录，请先登录", shadowOf(d).getMessage().toString());
            d.dismiss();
        }
        // No view with the comment list or share sheet id is found, so none of the dismissed
        // prompts opened them.
        assertNull(TestApp.top(R.id.rec_talk_list));
        assertNull(TestApp.top(R.id.ll_share_wechat));
        assertEquals(likes, info(102).getAsJsonObject("prise_count").get("count").getAsInt());
    }
}
