/*
 * After a reset, user 4 logs in and follows user 1, then user 1 logs in again so the fans screen
 * loads user 1's followers. The test expects two followers, newest first, with no empty view and
 * no delete control, and checks that tapping a row opens that user's page.
 */
package com.ixvera.zhuangxiugong.mine;

import static com.ixvera.zhuangxiugong.TestApp.await;
import static com.ixvera.zhuangxiugong.TestApp.row;
import static com.ixvera.zhuangxiugong.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.home.PersonHomeActivity;
import com.ixvera.zhuangxiugong.view.mine.MyFriendsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 我的粉丝: the users who follow me, from the stand-in's follows; a row opens that user's page. */
@RunWith(RobolectricTestRunner.class)
public class MyFansTest {
    @Before
    public void setUp() {
        TestApp.server().reset();
        TestApp.login("13800000001");
    }

    @Test
    public void listsMyFansAndOpensTheirPage() {
        // Logging in as user 4 switches the app's session; the re-login two lines down restores
        // user 1 before the screen is built.
        String other = TestApp.login("13800000004").getToken();
        TestApp.call(other, "5f90f6187f6b1", "user_id", "1"); // 陈监理 follows 张师傅 too
        TestApp.login("13800000001");

        MyFriendsActivity activity = Robolectric.buildActivity(MyFriendsActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rec_friend);
        // Waits for exactly two rows: the seeded follower plus the one just added.
        await(rv, 2);
        assertEquals("陈监理", text(row(rv, 0), R.id.tv_name)); // newest first
        assertEquals("李设计", text(row(rv, 1), R.id.tv_name));
        assertEquals(View.GONE, activity.findViewById(R.id.llyt_no_data).getVisibility());
        // The fans list hides the delete control on its rows.
        assertEquals(View.GONE, row(rv, 0).findViewById(R.id.tv_delete).getVisibility());

        row(rv, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PersonHomeActivity.class.getName(), next.getComponent().getClassName());
        // The second row's user id is passed as the String "2".
        assertEquals("2", next.getStringExtra("id"));
    }
}
