/*
 * Resets the server and logs in as user 1 before each test. Each test fills the form's EditTexts,
 * taps submit, and waits for the activity to finish, which signals that the submission went
 * through. It then checks the success toast and the last entry the server recorded under the
 * message notes. Both forms write to that same list.
 */
package com.ixvera.zhuangxiugong.mine;

import static com.ixvera.zhuangxiugong.TestApp.text;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.mine.ContactUsActivity;
import com.ixvera.zhuangxiugong.view.mine.JoinUsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** 联系我们 shows the company and takes a message; 加入我们 sends name, contact and intent. */
@RunWith(RobolectricTestRunner.class)
public class ContactJoinUsTest {
    @Before
    public void setUp() {
        TestApp.server().reset();
        TestApp.login("13800000001");
    }

    /**
     * Returns the newest recorded message. If none was recorded, size() - 1 is -1 and get throws
     * IndexOutOfBoundsException.
     */
    private Map<String, String> lastMessage() {
        List<Map<String, String>> notes = TestApp.server().notes("message");
        return notes.get(notes.size() - 1);
    }

    @Test
    public void contactUsShowsTheCompanyAndSendsAMessage() {
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        // The company name comes from the server, so the test waits for it before checking the
        // phone field.
        TestApp.waitUntil(() -> "装修工平台".equals(text(activity, R.id.tv_name)));
        assertEquals("400-000-0000", text(activity, R.id.tv_phone));
        ((EditText) activity.findViewById(R.id.et_content)).setText("想了解置顶价格");
        ((EditText) activity.findViewById(R.id.et_contact)).setText("me@example.com");
        activity.findViewById(R.id.tv_sure).performClick();
        TestApp.waitUntil(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Reading the fields back from the server's notes shows that the typed text was actually
        // sent, not only accepted by the screen.
        assertEquals("想了解置顶价格", lastMessage().get("content"));
        assertEquals("me@example.com", lastMessage().get("contact"));
    }

    @Test
    public void joinUsSendsNameAndContact() {
        JoinUsActivity activity = Robolectric.buildActivity(JoinUsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("赵工");
        ((EditText) activity.findViewById(R.id.et_contact)).setText("13900000000");
        ((EditText) activity.findViewById(R.id.et_content)).setText("想加入平台做监理");
        activity.findViewById(R.id.tv_sure).performClick();
        TestApp.waitUntil(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Only the name and contact are checked for this form; the typed content is not asserted.
        assertEquals("赵工", lastMessage().get("name"));
        assertEquals("13900000000", lastMessage().get("contact"));
    }
}
