/*
 * Drives the job-post detail screen under Robolectric against the test server, which setUp starts
 * and tearDown resets so data written here does not reach the next test. The single test logs in,
 * opens post 107, and checks the bar title, the post text, the poster name and the visible contact
 * row. It then opens the WeChat dialog and the message dialog, and reads the message back on the
 * server under the poster's login. Reopening the same post as that account must hide the contact
 * row.
 */
package com.ixvera.zhuangxiugong.decorator;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.decorator.WorkerDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A job post's detail: its poster and text, the poster's WeChat, a left message; no contact row on one's own post. */
@RunWith(RobolectricTestRunner.class)
public class WorkerDetailTest {
    @Before
    public void setUp() {
        // Called before any screen is built so the server is running; the returned value is
        // unused.
        TestApp.server();
    }

    @After
    public void tearDown() {
        TestApp.server().reset();
    }

    private static WorkerDetailActivity open(int id) {
        // The screen reads the post id from the published_id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkerDetailActivity.class).putExtra("published_id", id);
        WorkerDetailActivity screen = Robolectric.buildActivity(WorkerDetailActivity.class, intent).setup().get();
        // The title is filled only after the server replies, so a non-empty title marks the end of
        // the load and callers can assert at once.
        TestApp.waitUntil(() -> Ui.text(screen.findViewById(R.id.tv_title)).length() > 0);
        return screen;
    }

    @Test
    public void contactsThePosterOfAJobPost() {
        TestApp.login("13800000001");
        WorkerDetailActivity screen = open(107);
        assertEquals("招工详情", Ui.text(screen.findViewById(R.id.center_title)));
        assertEquals("南山区寻找水电师傅", Ui.text(screen.findViewById(R.id.tv_title)));
        assertEquals("陈监理", Ui.text(screen.findViewById(R.id.tv_name)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llyt_contact).getVisibility());

        TestApp.click(screen.findViewById(R.id.img_add_wechat));
        assertEquals("chen_jl", Ui.text(TestApp.top(R.id.tv_number)));
        TestApp.click(TestApp.top(R.id.tv_cancel));

        TestApp.pause();
        TestApp.click(screen.findViewById(R.id.img_leave_msg));
        ((EditText) TestApp.top(R.id.et_content)).setText("明天能来看看吗");
        TestApp.click(TestApp.top(R.id.tv_sure));
        TestApp.waitUntil(() -> "留言成功".equals(ShadowToast.getTextOfLatestToast()));
        // Logging in as the poster switches the session, so the call below reads data as the
        // receiver of the message.
        String chen = TestApp.login("13800000004").getToken();
        JsonObject unread = TestApp.call(chen, "5f9165e2a8617").getAsJsonObject("data");
        // The message just left must be the info of the call's data.lw_list.
        assertEquals("明天能来看看吗", unread.getAsJsonObject("lw_list").get("info").getAsString());

        // Opened after the account switch, so the viewer now owns post 107 and the contact row is
        // GONE.
        assertEquals(View.GONE, open(107).findViewById(R.id.llyt_contact).getVisibility());
    }
}
