/*
 * Checks the two city pickers, which report their result on the default EventBus. Events is
 * registered before each test and collects every MessageEvent posted, and last() reads the newest
 * one. add() finds a city's row among the rows now laid out and taps its 添加 button.
 * SelectCityActivity posts the chosen names joined by commas in label under Const.isAreaChoose.
 * SelectCity2Activity refuses an empty choice with a toast; otherwise it posts names in time and
 * ids in day under Const.isAreaCityChoose. Both finish after posting.
 */
package com.ixvera.zhuangxiugong.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.view.city.SelectCity2Activity;
import com.ixvera.zhuangxiugong.view.city.SelectCityActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The two area pickers: add cities from the indexed list and confirm with 确定. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class CityPickersTest {
    public static class Events {
        final List<MessageEvent> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent e) {
            got.add(e);
        }
    }

    private final Events events = new Events();

    @Before
    public void setUp() {
        TestApp.server();
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        // The default bus is a process-wide singleton, so unregistering stops this collector from
        // receiving events posted by later tests.
        EventBus.getDefault().unregister(events);
    }

    /** Taps 添加 on the list row of that city. */
    private static void add(Activity a, String city) {
        // The list is taken as the first child of indexableLayout, and only the rows attached to
        // it are searched, so a city must be laid out on the tall screen set by @Config to be
        // found.
        RecyclerView rv = (RecyclerView) ((ViewGroup) a.findViewById(R.id.indexableLayout)).getChildAt(0);
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.tv_brand_item_title);
            // Rows without a title view are skipped instead of failing the search.
            if (name != null && city.equals(name.getText().toString())) {
                rv.getChildAt(i).findViewById(R.id.tv_add).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + city);
    }

    private MessageEvent last() {
        // Throws IndexOutOfBoundsException when nothing has been posted yet, so call it only after
        // a post is expected.
        return events.got.get(events.got.size() - 1);
    }

    @Test
    public void serviceAreasAreAddedAndPostedByName() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class).putExtra("area", "北京市");
        SelectCityActivity a = Robolectric.buildActivity(SelectCityActivity.class, i).setup().get();
        add(a, "北京市"); // already chosen: reads 已添加 and is not added again
        add(a, "上海市");
        GridView chips = a.findViewById(R.id.grad_location);
        // Two chips: 北京市 from the area extra and 上海市; the second tap on 北京市 added nothing.
        assertEquals(2, chips.getAdapter().getCount());

        a.findViewById(R.id.right_title).performClick();
        assertEquals(Const.isAreaChoose, last().type);
        // Names are joined by commas in the order they were chosen.
        assertEquals("北京市,上海市", last().label);
        assertTrue(a.isFinishing());
    }

    @Test
    public void topAreasNeedAChoiceAndArePostedWithTheirIds() {
        SelectCity2Activity a = Robolectric.buildActivity(SelectCity2Activity.class).setup().get();
        a.findViewById(R.id.right_title).performClick();
        assertEquals("请选择置顶区域", ShadowToast.getTextOfLatestToast());
        // The refusal posts nothing, which the empty collector proves.
        assertTrue(events.got.isEmpty());

        add(a, "深圳市");
        add(a, "北京市");
        a.findViewById(R.id.right_title).performClick();
        assertEquals(Const.isAreaCityChoose, last().type);
        assertEquals("深圳市,北京市", last().time);
        // The names go in time and the ids in day, both in the order tapped.
        assertEquals("8,29", last().day);
        assertTrue(a.isFinishing());
    }
}
