/*
 * Signs in as a second seeded user to make fifteen titled posts on the stub server, then signs in
 * as the first user and opens FindWorkerActivity. The first page holds the fifteen new posts
 * newest first, pulling up adds the two posts the server already held, a title search narrows the
 * list to one, and tapping that row starts WorkerDetailActivity with its published_id.
 */
package com.ixvera.zhuangxiugong.decorator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.decorator.FindWorkerActivity;
import com.ixvera.zhuangxiugong.view.decorator.WorkerDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Find workers: job posts 15 a page, newest first; pulling up adds the next page; a title search; a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class FindWorkerTest {
    @Before
    public void setUp() {
        // Starts the server once and sets the base URL property before any screen builds its
        // network client.
        TestApp.server();
    }

    @After
    public void tearDown() {
        // Clears the posts made here so they do not show up in other tests sharing the server.
        TestApp.server().reset();
    }

    @Test
    public void pagesSearchesAndOpensAJobPost() {
        // This token goes in the token header of each of the fifteen calls below.
        String li = TestApp.login("13800000002").getToken();
        for (int i = 1; i <= 15; i++) {
            TestApp.call(li, "5f8d2df282bbd", "title", "招聘油漆工" + i, "content", "刷墙" + i,
                    "published_type", "1", "is_type", "2");
        }
        // The second login overwrites the saved session, so the screen runs as 13800000001.
        TestApp.login("13800000001");
        FindWorkerActivity screen = Robolectric.buildActivity(FindWorkerActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rec_find_worker);
        // Exactly 15 rows is one full page.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 15);
        assertEquals("招聘油漆工15", Ui.rows(list, R.id.tv_title).get(0));

        // pull with true calls the load-more listener directly.
        TestApp.pull(screen.findViewById(R.id.refresh_layout), true);
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() > 15);
        List<String> titles = Ui.rows(list, R.id.tv_title);
        // 15 new posts plus the 2 held before gives 17; index 14 holds the oldest new one, 招聘油漆工1.
        assertEquals(17, titles.size());
        assertEquals("招聘油漆工1", titles.get(14));
        assertEquals("南山区寻找水电师傅", titles.get(15));
        assertEquals("招聘泥瓦工两名", titles.get(16));

        ((EditText) screen.findViewById(R.id.et_search)).setText("南山");
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("陈监理", Ui.rows(list, R.id.tv_name).get(0));
        TestApp.click(Ui.row(list, 0));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkerDetailActivity.class.getName(), next.getComponent().getClassName());
        // A missing extra would read as the default 0.
        assertEquals(107, next.getIntExtra("published_id", 0));
    }
}
