/*
 * Checks the feedback screen's input rules and its submit. submit fills both fields and taps
 * confirm. A message with a phone-number contact closes the screen with 提交成功. An empty message is
 * refused with 请输入反馈内容, and 12345 as a contact is refused with 请输入正确的联系方式, leaving the screen
 * open.
 */
package com.ixvera.zhuangxiugong.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.mine.ReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 意见反馈: the screen checks its fields, then the stand-in stores the message. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    private ReportActivity activity;

    @Before
    public void setUp() {
        TestApp.server();
        TestApp.login("13800000001");
        ActivityController<ReportActivity> controller = Robolectric.buildActivity(ReportActivity.class).setup();
        activity = controller.get();
    }

    private void submit(String report, String contact) {
        // Without this pause, the second submit in refusesEmptyTextAndBadContact would come too
        // soon after the first and be ignored, so no second toast would appear.
        TestApp.pause(); // the screen ignores a tap that follows the last one too soon
        ((EditText) activity.findViewById(R.id.et_report)).setText(report);
        ((EditText) activity.findViewById(R.id.et_contact)).setText(contact);
        activity.findViewById(R.id.tv_sure).performClick();
        // Idling runs the click's queued main-thread work, so a validation toast is already shown
        // when submit returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendsFeedback() {
        submit("首页加载太慢", "13800000001");
        // The success path waits for a reply, so the toast is read only after the screen has
        // finished.
        TestApp.waitUntil(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesEmptyTextAndBadContact() {
        submit("", "a@b.com");
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        submit("有问题", "12345");
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
