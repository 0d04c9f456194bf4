/*
 * Opens MyMarkActivity with type 1 for follows or type 2 for collections, as one of the seeded
 * users. page() waits for the four career tabs, taps one, and returns the RecyclerView of the
 * fragment that the view pager created for that tab. editAndDelete() turns on edit mode and
 * removes the single row. count() then asks the server for the same user's list, so a removal is
 * confirmed on the server side. Each test sets token by logging in before any count() call.
 */
package com.ixvera.zhuangxiugong.mine;

import static com.ixvera.zhuangxiugong.TestApp.await;
import static com.ixvera.zhuangxiugong.TestApp.row;
import static com.ixvera.zhuangxiugong.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.playling.TiktokActivity;
import com.ixvera.zhuangxiugong.view.home.ExampleDetailActivity;
import com.ixvera.zhuangxiugong.view.mine.MyMarkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 我的关注 (type 1) / 我的收藏 (type 2): one tab per career; 编辑 shows 删除 and a row can be removed. */
@RunWith(RobolectricTestRunner.class)
public class MyMarkTest {
    /**
     * Set by each test's login; count() reads it, so a test must log in before calling it.
     */
    private String token;

    @Before
    public void setUp() {
        TestApp.server().reset();
    }

    /** Opens the screen, taps the tab of that career and answers the list of its page. */
    private RecyclerView page(MyMarkActivity activity, int tab) {
        RecyclerView titles = activity.findViewById(R.id.rec_title);
        // Tabs come from the seeded careers, and tab index 2 must be the decoration-company career
        // the follow test relies on.
        await(titles, 4); // the four seeded careers
        assertEquals("装修公司", text(row(titles, 2), R.id.tv_title));
        row(titles, tab).performClick();
        // Lets the tab click's page switch run so the pager creates the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // The tag a FragmentPagerAdapter gives a page when the item id equals its position.
        String tag = "android:switcher:" + R.id.vp_mark + ":" + tab;
        TestApp.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // If the fragment has no view yet this throws a NullPointerException rather than returning
        // null.
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.rec_mark);
    }

    private void editAndDelete(MyMarkActivity activity, RecyclerView rv) {
        TextView edit = activity.findViewById(R.id.right_title);
        // right_title toggles edit mode, and its label changes to the finish text.
        edit.performClick();
        assertEquals("完成", edit.getText().toString());
        TestApp.waitUntil(() -> row(rv, 0).findViewById(R.id.tv_delete).getVisibility() == View.VISIBLE);
        row(rv, 0).findViewById(R.id.tv_delete).performClick();
        // Waiting for zero rows assumes the list held only the one deleted row.
        await(rv, 0);
    }

    private int count(String path) {
        // Returns the size of the first page of at most 10 entries, with career_id 0, for the
        // logged-in user.
        JsonObject r = TestApp.call(token, path, "career_id", "0", "page", "1", "limit", "10");
        return r.getAsJsonObject("data").getAsJsonArray("data").size();
    }

    private MyMarkActivity open(int type) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyMarkActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(MyMarkActivity.class, i).setup().get();
    }

    @Test
    public void followsArePerCareerAndCanBeRemoved() {
        token = TestApp.login("13800000001").getToken(); // 张师傅 follows 王工长 (装修公司)
        MyMarkActivity activity = open(1);
        assertEquals("我的关注", text(activity, R.id.center_title));
        // Tab 2 holds the followed user's career.
        RecyclerView rv = page(activity, 2);
        await(rv, 1);
        assertEquals("王工长", text(row(rv, 0), R.id.tv_name));

        editAndDelete(activity, rv);
        // The follow list on the server is empty too, so the delete was sent.
        assertEquals(0, count("5f8e386c7f507"));
    }

    @Test
    public void collectionsArePerCareerOfTheAuthorAndCanBeRemoved() {
        token = TestApp.login("13800000002").getToken(); // 李设计 collected 张师傅's (装修工人) case
        MyMarkActivity activity = open(2);
        RecyclerView rv = page(activity, 0);
        await(rv, 1);
        assertEquals("东城区三居室水电改造", text(row(rv, 0), R.id.tv_title));

        editAndDelete(activity, rv);
        // The collection list on the server is empty after the delete.
        assertEquals(0, count("5f8e4266e1e42"));
    }

    @Test
    public void aCollectedPhotoOpensItsDetailAndAVideoItsPlayer() {
        token = TestApp.login("13800000002").getToken();
        // Collects item 102 so the second tab has a video row alongside the seeded photo case.
        TestApp.call(token, "5f8eb776c4aa3", "user_id", "2", "published_id", "102"); // a video of 设计
        MyMarkActivity activity = open(2);
        RecyclerView photos = page(activity, 0);
        await(photos, 1);
        row(photos, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExampleDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Photo collections open the detail screen with an int id and type 3.
        assertEquals(101, detail.getIntExtra("id", 0));
        assertEquals(3, detail.getIntExtra("type", 0));

        // page() is called again on the same activity, so it re-waits for the titles before
        // switching to tab 1.
        RecyclerView videos = page(activity, 1);
        await(videos, 1);
        row(videos, 0).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(TiktokActivity.class.getName(), video.getComponent().getClassName());
        // Video collections pass their id as a String, unlike the int id of the photo detail.
        assertEquals("102", video.getStringExtra("id"));
    }
}
