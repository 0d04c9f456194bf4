/*
 * Drives MainActivity in Robolectric against the stub server, with a fixed Beijing location and a
 * seeded user signed in, and checks the decorator tab. setUp needs its order: server and location
 * properties first, then login, then the activity, then a tap on the tab's radio button so that
 * DecoratorFragment exists, then one LocationService run whose report makes the tab load its list.
 * tearDown undoes the shared pieces (activity, location observers, location properties, server
 * data) so the next test starts from the same state. Tests read rows through Ui, which lays the
 * list out again, and wait through TestApp.waitUntil because replies arrive on other threads.
 */
package com.ixvera.zhuangxiugong.decorator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.TextureMapView;
import com.ixvera.zhuangxiugong.MainActivity;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.service.LocationObserver;
import com.ixvera.zhuangxiugong.service.LocationService;
import com.ixvera.zhuangxiugong.view.decorator.FindWorkerActivity;
import com.ixvera.zhuangxiugong.view.decorator.MapActivity;
import com.ixvera.zhuangxiugong.view.fragment.DecoratorFragment;
import com.ixvera.zhuangxiugong.view.home.LocationActivity;
import com.ixvera.zhuangxiugong.view.home.MsgActivity;
import com.ixvera.zhuangxiugong.view.home.SearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The decorator tab of the main screen: nearby decorators of the located city on a list and a map, sorted and filtered;
 *  its entries, among them the map screen with the same decorators; the list kept across tab switches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DecoratorTabTest {
    /**
     * Kept so tearDown can pause, stop and destroy the same activity that setUp built.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    /**
     * Found among the fragment manager's fragments after the tab tap; if the tap adds none, it
     * stays null and setUp fails at getView.
     */
    private DecoratorFragment decorator;
    private View tab;
    /**
     * Captured once; after a tab switch the first test reads the list through decorator.getView()
     * again instead of this field.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        TestApp.server();
        // Sets the baidu.location.* properties before the location service runs; the district 西城区
        // is what the header must show in the third test.
        Located.at("39.9130", "116.3670", "西城区");
        // Login comes before the activity is built so the saved session is already there when
        // MainActivity starts.
        TestApp.login("13800000001");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // TestApp.click clears the double-tap guard and idles the looper, so the fragment
        // transaction is done before the search below.
        TestApp.click(main.findViewById(R.id.rb_main_discount));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DecoratorFragment) decorator = (DecoratorFragment) f;
        }
        tab = decorator.getView();
        list = tab.findViewById(R.id.rec_worker);
        // MainActivity starts the location service; here it runs once and reports the stand-in's position.
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        // Delivers the location report that was posted to the main looper, which starts the tab's
        // load.
        shadowOf(Looper.getMainLooper()).idle();
        // At most 10 seconds of polling, then the test fails.
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // Drains every intent started so far, so that the header test's getNextStartedActivity
        // sees only the taps it makes.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the main screen started on its own; only the tab's screens count below
        }
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        // LocationObserver is a process-wide singleton; without this, observers from a destroyed
        // activity stay registered for the next test.
        LocationObserver.getInstance().deleteObservers();
        Located.clear();
        TestApp.server().reset();
    }

    @Test
    public void listsTheLocatedCitysDecoratorsNearestFirstWithOneMarkerEach() {
        // A non-zero height for the second row proves the screen laid the row out itself, before
        // Ui.rows forces its own layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the screen lays itself out
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertTrue(second != null && second.itemView.getHeight() > 0);
        assertEquals(Arrays.asList("李设计", "张师傅"), Ui.rows(list, R.id.tv_name));
        assertEquals(Arrays.asList("工作中", "空闲中"), Ui.rows(list, R.id.tv_state));
        assertEquals("您附近有2名装修工", Ui.text(tab.findViewById(R.id.tv_nearby)));
        BaiduMap map = ((TextureMapView) tab.findViewById(R.id.mv_view)).getMap();
        assertEquals(2, Ui.markers(map).size());
        assertEquals(116.3660, Ui.centre(map).longitude, 1e-9);

        // Switching to another tab and back; drawFrames lets the pager slide finish, and the same
        // two names must come back without a new location report.
        TestApp.click(main.findViewById(R.id.rb_main_mine));
        TestApp.drawFrames(main.getWindow().getDecorView());
        TestApp.click(main.findViewById(R.id.rb_main_discount));
        assertEquals(Arrays.asList("李设计", "张师傅"), Ui.rows(decorator.getView().findViewById(R.id.rec_worker), R.id.tv_name));
    }

    @Test
    public void sortsByLikesAndFiltersByTradeAndWorkState() {
        // Option 1 of the order drop-down; the reload puts 张师傅 first, the reverse of the distance
        // order.
        choose(R.id.ll_order_2, R.id.rec_item, 1);
        assertEquals("赞评优先", Ui.text(tab.findViewById(R.id.tv_order_2)));
        shows("张师傅", "李设计");

        TestApp.click(tab.findViewById(R.id.ll_all_2));
        // rec_left lives in a popup window, so it is reached through TestApp.top rather than the
        // tab's view tree.
        TestApp.click(Ui.row((RecyclerView) TestApp.top(R.id.rec_left), 1));
        RecyclerView trades = (RecyclerView) TestApp.top(R.id.rec_right);
        assertEquals(Arrays.asList("水电工", "泥瓦工", "木工", "油漆工"), Ui.rows(trades, R.id.tv_job));
        TestApp.click(Ui.row(trades, 0));
        shows("张师傅");
        assertEquals("水电工", Ui.text(tab.findViewById(R.id.tv_all_2)));
        // Position 0 of the left list brings both decorators back.
        choose(R.id.ll_all_2, R.id.rec_left, 0);
        shows("张师傅", "李设计");

        // Option 2 shows 工作中, the state the first test saw for 李设计, so only that row remains.
        choose(R.id.ll_state_2, R.id.rec_item, 2);
        assertEquals("工作中", Ui.text(tab.findViewById(R.id.tv_state_2)));
        shows("李设计");
        choose(R.id.ll_state_2, R.id.rec_item, 0);
        shows("张师傅", "李设计");
    }

    @Test
    public void headerShowsTheDistrictAndOpensSearchLocationMessagesFindWorkerAndMap() {
        assertEquals("西城区", Ui.text(tab.findViewById(R.id.tv_location)));
        // ids and screens run in parallel: the tap on ids[i] must start screens[i].
        int[] ids = {R.id.et_search, R.id.tv_location, R.id.img_msg, R.id.rl_find_worker, R.id.tv_nearby};
        Class<?>[] screens = {SearchActivity.class, LocationActivity.class, MsgActivity.class,
                FindWorkerActivity.class, MapActivity.class};
        // Declared outside the loop so the last intent, for MapActivity, can build the map screen.
        Intent next = null;
        for (int i = 0; i < ids.length; i++) {
            TestApp.click(tab.findViewById(ids[i]));
            // If a tap starts nothing this is null and the next line fails with a
            // NullPointerException.
            next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }

        // the map screen lists and marks the located city's decorators too, once each also after a refresh
        MapActivity screen = Robolectric.buildActivity(MapActivity.class, next).setup().get();
        TextView nearby = screen.findViewById(R.id.tv_nearby);
        TestApp.waitUntil(() -> nearby.length() > 0);
        // Cleared so the next wait can only end on the refresh's reply, not the first load.
        nearby.setText("");
        TestApp.pull(screen.findViewById(R.id.refresh_layout), false);
        TestApp.waitUntil(() -> nearby.length() > 0);
        // Two rows and two markers after the refresh: a refresh that added to the first load
        // instead of replacing it would show four.
        assertEquals(Arrays.asList("李设计", "张师傅"), Ui.rows(screen.findViewById(R.id.rec_map), R.id.tv_name));
        assertEquals(2, Ui.markers(((MapView) screen.findViewById(R.id.map_view)).getMap()).size());
    }

    /** Opens the drop-down under a filter bar and taps one of its options. */
    private void choose(int bar, int options, int position) {
        // TestApp.click on the bar opens the drop-down; TestApp.top then finds its options list in
        // the newest window.
        TestApp.click(tab.findViewById(bar));
        TestApp.click(Ui.row((RecyclerView) TestApp.top(options), position));
    }

    /** The list shows these decorators, in this order, once the reload after a choice has come in. */
    private void shows(String... names) {
        List<String> expected = Arrays.asList(names);
        try {
            // waitUntil fails with a bare message after 10 seconds; the catch asserts again so the
            // failure shows expected and actual names.
            TestApp.waitUntil(() -> expected.equals(Ui.rows(list, R.id.tv_name)));
        } catch (AssertionError e) {
            assertEquals(expected, Ui.rows(list, R.id.tv_name));
        }
    }
}
