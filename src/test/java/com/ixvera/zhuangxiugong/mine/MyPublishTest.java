/*
 * Logs in as user 3, who owns case 103 and offer 106, and opens the publish screen. page() finds
 * the RecyclerView in the fragment the pager created at a given index: 0 holds cases, 1 holds
 * offers. The first test checks that the pin control opens MakeTopActivity for the case, opens an
 * offer's detail, and deletes the offer through a confirm popup, then checks the server's list.
 * The second test deletes the case from its detail screen through two popups and expects the
 * publish list to drop it.
 */
package com.ixvera.zhuangxiugong.mine;

import static com.ixvera.zhuangxiugong.TestApp.await;
import static com.ixvera.zhuangxiugong.TestApp.row;
import static com.ixvera.zhuangxiugong.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.home.ExampleDetailActivity;
import com.ixvera.zhuangxiugong.view.mine.MakeTopActivity;
import com.ixvera.zhuangxiugong.view.mine.MyPublishActivity;
import com.ixvera.zhuangxiugong.view.mine.OfferDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 我的发布: my cases (置顶 opens the pin screen) and my offers (open the detail, delete one). */
@RunWith(RobolectricTestRunner.class)
public class MyPublishTest {
    private String token;

    @Before
    public void setUp() {
        TestApp.server().reset();
        token = TestApp.login("13800000003").getToken(); // 王工长: case 103, offer 106
    }

    /**
     * Uses the FragmentPagerAdapter tag for that position and waits until the fragment exists;
     * both pages use the rec_example list id.
     */
    private RecyclerView page(MyPublishActivity activity, int index) {
        String tag = "android:switcher:" + R.id.vp_publish + ":" + index;
        TestApp.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.rec_example);
    }

    @Test
    public void casesAndOffersAreMineAndAnOfferCanBeOpenedAndDeleted() {
        MyPublishActivity activity = Robolectric.buildActivity(MyPublishActivity.class).setup().get();
        RecyclerView cases = page(activity, 0);
        await(cases, 1);
        assertEquals("天河区别墅全包装修", text(row(cases, 0), R.id.tv_title));
        row(cases, 0).findViewById(R.id.tv_top).performClick();
        Intent top = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakeTopActivity.class.getName(), top.getComponent().getClassName());
        // The case id reaches the pin screen as an int extra.
        assertEquals(103, top.getIntExtra("id", 0));

        // Tapping the offer label switches the pager to page 1, which page() then waits for.
        activity.findViewById(R.id.tv_offer).performClick();
        RecyclerView offers = page(activity, 1);
        await(offers, 1);
        row(offers, 0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The detail is built from the captured intent, so it loads the offer the row actually
        // passed.
        OfferDetailActivity detail = Robolectric.buildActivity(OfferDetailActivity.class, open).setup().get();
        TestApp.waitUntil(() -> "招聘泥瓦工两名".equals(text(detail, R.id.tv_title)));
        assertEquals("天河区别墅项目，日结，包午餐。", text(detail, R.id.tv_content));

        row(offers, 0).findViewById(R.id.tv_delete).performClick();
        // Deleting asks for confirmation in a popup, and its confirm button is found in the latest
        // popup's content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_sure).performClick();
        // Idling runs the delete's posted callbacks before the list is awaited to empty.
        shadowOf(Looper.getMainLooper()).idle();
        await(offers, 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The server's list with type 1 for this user is empty, so the offer was removed there and
        // not only from the adapter.
        assertEquals(0, TestApp.call(token, "5f8d5894e3537", "type", "1", "page", "1", "limit", "10")
                .getAsJsonObject("data").getAsJsonArray("data").size());
    }

    @Test
    public void aCaseDeletedFromItsDetailLeavesTheList() {
        MyPublishActivity activity = Robolectric.buildActivity(MyPublishActivity.class).setup().get();
        RecyclerView cases = page(activity, 0);
        await(cases, 1);
        row(cases, 0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        ExampleDetailActivity detail = Robolectric.buildActivity(ExampleDetailActivity.class, open).setup().get();
        TestApp.waitUntil(() -> "王工长".equals(text(detail, R.id.tv_name)));
        detail.findViewById(R.id.tv_edit).performClick();
        // Idling lets the edit popup show before its delete button is looked up, since each tap
        // opens the next popup.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second popup asks for confirmation; the latest popup is now that one.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_sure).performClick();
        TestApp.waitUntil(detail::isFinishing);
        // The publish activity's case list must empty without being recreated, so the deletion
        // made in the detail screen reaches it.
        await(cases, 0);
    }
}
