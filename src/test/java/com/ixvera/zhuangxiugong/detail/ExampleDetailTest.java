/*
 * Exercises the post detail screen against the test server, logged in as one account whose token
 * is kept for direct server calls. Each test opens a post by id and type, waits for the publisher
 * name, then clicks through one feature and checks both the screen and what the server now
 * reports: like, collect and follow toggles, comments and replies, paged comments, messages
 * reaching the publisher, the WeChat and phone rules, reporting, and the edit menu on one's own
 * posts. The toggle test reads the starting state from the server first, so it passes whether the
 * seeded flags start on or off.
 */
package com.ixvera.zhuangxiugong.detail;

import static com.ixvera.zhuangxiugong.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.home.ExampleDetailActivity;
import com.ixvera.zhuangxiugong.view.home.PublishExampleActivity;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** A post's detail: load, like, collect, follow, comments, message, contact, share, report, own edit/delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class ExampleDetailTest {
    /**
     * Token from the login in setUp, passed to TestApp.call so server checks run as the same
     * account.
     */
    private String me;

    @Before
    public void setUp() {
        TestApp.server();
        me = TestApp.login("13800000001").getToken();
    }

    private static ExampleDetailActivity open(int id, int type, String publisher) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ExampleDetailActivity.class)
                .putExtra("id", id).putExtra("type", type);
        ExampleDetailActivity a = Robolectric.buildActivity(ExampleDetailActivity.class, i).setup().get();
        // The publisher name is bound only once the detail reply arrives, so matching it marks the
        // end of the load; a different publisher never satisfies the wait.
        TestApp.waitUntil(() -> publisher.equals(((TextView) a.findViewById(R.id.tv_name)).getText().toString()));
        return a;
    }

    /** A row of the project info: its label and the value shown beside it. */
    private static String info(ExampleDetailActivity a, int value) {
        // Relies on the label being child 0 and the value child 1 of the same row; a row with 设计风格
        // and 北欧 gives "设计风格=北欧".
        ViewGroup row = (ViewGroup) a.findViewById(value).getParent();
        return ((TextView) row.getChildAt(0)).getText() + "=" + ((TextView) row.getChildAt(1)).getText();
    }

    private JsonObject detail(int id) {
        // Type is fixed to "3", so callers pass only the id.
        return TestApp.call(me, "5f8eb02e961b8", "published_id", "" + id, "type", "3");
    }

    private static int count(ExampleDetailActivity a, int id) {
        // Throws NumberFormatException, failing the test, if the view holds anything but a plain
        // integer.
        return Integer.parseInt(((TextView) a.findViewById(id)).getText().toString());
    }

    /** Types into the comment dialog now shown and sends it. */
    private static void send(String text) {
        // Takes the most recent dialog Robolectric has seen, so it must follow the click that
        // opened the comment dialog.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        ((EditText) d.findViewById(R.id.et_input_message)).setText(text);
        d.findViewById(R.id.confrim_btn).performClick();
    }

    @Test
    public void detailLoadsAndLikeCollectFollowReachTheServer() {
        ExampleDetailActivity a = open(102, 3, "李设计");
        assertEquals("北欧风两居室设计", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("设计风格=北欧", info(a, R.id.tv_project_design));
        assertEquals("装修方式=全案设计", info(a, R.id.tv_design_style));
        int[] buttons = {R.id.img_share, R.id.img_add_wechat, R.id.img_call_phone, R.id.img_leave_mag};
        String[] words = {"分享", "微信", "电话", "留言"};
        // The two arrays pair by index: each button must carry the word at the same position.
        for (int i = 0; i < buttons.length; i++) assertEquals(words[i], TestApp.word(a.findViewById(buttons[i])));
        JsonObject before = detail(102).getAsJsonObject("data");
        // Server flags use 1 for on; reading them before clicking lets each toggle be checked in
        // either direction.
        boolean liked = before.getAsJsonObject("prise_count").get("is_give_like").getAsInt() == 1;
        boolean collected = before.getAsJsonObject("collect_count").get("is_collect").getAsInt() == 1;
        boolean followed = before.getAsJsonObject("attention").get("is_attention").getAsInt() == 1;
        int likes = count(a, R.id.tv_like_count), collects = count(a, R.id.tv_collect_count);

        click(R.id.tv_like_count);
        // A like from the off state adds one and from the on state removes one: 5 likes while
        // liked becomes 4.
        TestApp.waitUntil(() -> count(a, R.id.tv_like_count) == likes + (liked ? -1 : 1));
        click(R.id.tv_collect_count);
        TestApp.waitUntil(() -> count(a, R.id.tv_collect_count) == collects + (collected ? -1 : 1));
        click(R.id.tv_mark);
        // The follow label flips to 关注 if the user was followed before and to 已关注 if not.
        TestApp.waitUntil(() -> Ui.text(R.id.tv_mark).equals(followed ? "关注" : "已关注"));

        // Read again after all three clicks, proving each change reached the server and not only
        // the screen.
        JsonObject after = detail(102).getAsJsonObject("data");
        assertEquals(liked ? 0 : 1, after.getAsJsonObject("prise_count").get("is_give_like").getAsInt());
        // The server's like count must equal the on-screen count taken before plus the same step.
        assertEquals(likes + (liked ? -1 : 1), after.getAsJsonObject("prise_count").get("count").getAsInt());
        assertEquals(collected ? 0 : 1, after.getAsJsonObject("collect_count").get("is_collect").getAsInt());
        assertEquals(followed ? 0 : 1, after.getAsJsonObject("attention").get("is_attention").getAsInt());
    }

    @Test
    public void commentThenReplyShowInTheListAndOnTheServer() {
        ExampleDetailActivity a = open(105, 2, "李设计");
        click(R.id.llyt_to_comment);
        // Opening the comments shows a window on top, so its list is found through TestApp.top
        // rather than the activity.
        RecyclerView list = (RecyclerView) TestApp.top(R.id.rec_talk_list);
        assertNotNull(list);

        // nanoTime makes the text unique, so row 0 can only match this run's comment.
        String comment = "评论" + System.nanoTime();
        click(R.id.llyt_tv_comment);
        send(comment);
        // Waits for both an item and a bound holder at position 0; the holder is null until the
        // list lays that row out.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null
                && comment.equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)).getText().toString()));

        String reply = "回复" + System.nanoTime();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_reply).performClick();
        send(reply);
        // The reply shows under its comment, prefixed by the replier's name and a full-width
        // colon.
        TestApp.waitUntil(() -> ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_reply_content))
                .getText().toString().equals("张师傅：" + reply));

        // Page 1 with limit 10; this run's comment is expected at index 0 with its reply at
        // reply_content[0].
        JsonObject row = TestApp.call(me, "5f97dcc8d1da5", "published_id", "105", "page", "1", "limit", "10")
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(comment, row.get("comment_content").getAsString());
        assertEquals(reply, row.getAsJsonArray("reply_content").get(0).getAsJsonObject().get("comment_content").getAsString());
    }

    /** What a pull-up ends in: the refresh layout calls its load-more listener. */
    private static void pullUp(SmartRefreshLayout layout) {
        try {
            // Reflection reaches the private listener so the load-more callback runs directly,
            // with no drag gesture to simulate.
            Field f = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField("mLoadMoreListener");
            f.setAccessible(true);
            ((OnLoadMoreListener) f.get(layout)).onLoadMore(layout);
        } catch (ReflectiveOperationException e) {
            // Reflection failures, such as a renamed field, fail the test with the cause attached.
            throw new AssertionError(e);
        }
    }

    @Test
    public void moreCommentsLoadOnTheNextPage() {
        String other = TestApp.token("13800000002");
        // Eleven comments from a second account make sure there is more than one page of ten.
        for (int i = 0; i < 11; i++) TestApp.call(other, "5f92847cdcba5", "published_id", "103", "content", "第" + i + "条", "type", "1");
        // The total is counted with a limit of 100, so the second-page expectation holds whatever
        // comments the seed data already had.
        int total = TestApp.call(me, "5f97dcc8d1da5", "published_id", "103", "page", "1", "limit", "100")
                .getAsJsonObject("data").getAsJsonArray("data").size();
        open(103, 3, "王工长");
        click(R.id.llyt_to_comment);
        RecyclerView list = (RecyclerView) TestApp.top(R.id.rec_talk_list);
        // The first page shows exactly ten rows, one page.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 10);

        pullUp((SmartRefreshLayout) TestApp.top(R.id.refresh_layout));
        // After one more page the list holds at most 20: a total of 13 gives 13, a total of 25
        // gives 20.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == Math.min(total, 20));
    }

    @Test
    public void leaveAMessageReachesThePublisher() {
        open(102, 3, "李设计");
        String body = "留言" + System.nanoTime();
        click(R.id.img_leave_mag);
        ((EditText) TestApp.top(R.id.et_content)).setText(body);
        click(R.id.tv_sure);
        TestApp.waitUntil(() -> "留言成功，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));

        // Read as the publisher's account; this message is expected first, with the post id it was
        // left on.
        JsonArray msgs = TestApp.call(TestApp.token("13800000002"), "5f9232498161b", "sort", "6", "page", "1", "limit", "10")
                .getAsJsonObject("data").getAsJsonArray("data");
        assertEquals(body, msgs.get(0).getAsJsonObject().get("body").getAsString());
        assertEquals(102, msgs.get(0).getAsJsonObject().get("published_id").getAsInt());
    }

    @Test
    public void wechatAndPhoneAreShownOnlyWhenThePublisherHasThem() {
        // Post 103's publisher has neither a WeChat id nor a public phone, so each button only
        // shows a toast.
        open(103, 3, "王工长");
        click(R.id.img_add_wechat);
        assertEquals("暂无微信号", ShadowToast.getTextOfLatestToast());
        click(R.id.img_call_phone);
        assertEquals("对方未公开", ShadowToast.getTextOfLatestToast());

        open(102, 3, "李设计");
        click(R.id.img_add_wechat);
        // When the publisher has a WeChat id, a dialog shows it and its confirm button copies it
        // to the clipboard.
        assertEquals("li_design", Ui.text(R.id.tv_number));
        click(R.id.tv_sure);
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("li_design", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void reportThePostFromTheShareSheet() {
        open(102, 3, "李设计");
        click(R.id.img_share);
        click(R.id.ll_share_report);
        // The report window appears asynchronously; waiting for wv_view keeps the confirm click
        // from running before it exists.
        TestApp.waitUntil(() -> TestApp.top(R.id.wv_view) != null);
        click(R.id.tv_sure);
        TestApp.waitUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ownPostOffersEditAndDeletes() {
        // A fresh post is created for deletion so seeded posts stay in place for other tests; its
        // id comes from data.id.
        int id = TestApp.call(me, "5f8d2df282bbd", "title", "待删除动态", "content", "内容", "published_type", "2",
                "is_type", "2", "images", "/files/dyn1.png").getAsJsonObject("data").get("id").getAsInt();
        ExampleDetailActivity a = open(id, 2, "张师傅");
        assertTrue(a.findViewById(R.id.tv_edit).isShown());
        // On one's own post the edit entry shows and the follow button does not.
        assertTrue(!a.findViewById(R.id.tv_mark).isShown());

        click(R.id.tv_edit);
        click(R.id.tv_delete);
        click(R.id.tv_sure);
        // The wait needs both the toast and the activity finishing.
        TestApp.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && a.isFinishing());
        // A code of 0 from the detail call is what this test takes as the post being gone.
        assertEquals(0, TestApp.call(me, "5f8eb02e961b8", "published_id", "" + id, "type", "2").get("code").getAsInt());
    }

    @Test
    public void ownCaseEditOpensThePublishScreen() {
        ExampleDetailActivity a = open(101, 3, "张师傅");
        // The first click opens the same menu as in the delete test; the second resolves the id in
        // the window now on top.
        click(R.id.tv_edit);
        click(R.id.tv_edit);
        // Checked on the recorded intent, not on a running screen: the publish screen must get
        // isEdit true and the post id.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PublishExampleActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isEdit", false));
        assertEquals(101, next.getIntExtra("id", -1));
    }
}
