/*
 * Drives the region picker activity and checks what a search followed by taps leaves behind in
 * Const, the saved preferences, the LocationObserver notifications and the EventBus. setUp
 * registers one EventBus listener and one observer on the shared LocationObserver, and tearDown
 * removes both, so nothing collected in one test reaches the next. Rows are found by their text
 * through row(), which scans only the children a RecyclerView currently has attached. The tall
 * screen set by @Config gives it more attached rows to search.
 */
package com.ixvera.zhuangxiugong.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.bean.MessageEvent;
import com.ixvera.zhuangxiugong.service.LocationObserver;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.view.home.LocationActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

/** The region picker: search re-selects the columns, a district pick saves one city id everywhere. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class LocationPickerTest {
    /**
     * Collects every MessageEvent posted while it is registered; the pick test reads only the last
     * one.
     */
    public static class Events {
        final List<MessageEvent> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent e) {
            got.add(e);
        }
    }

    private final Events events = new Events();
    /**
     * Arguments of the LocationObserver notifications, in arrival order; the pick test looks for
     * the saved city id among them.
     */
    private final List<Object> codes = new ArrayList<>();
    private final Observer observer = (o, arg) -> codes.add(arg);

    @Before
    public void setUp() {
        TestApp.server();
        EventBus.getDefault().register(events);
        LocationObserver.getInstance().addObserver(observer);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        // LocationObserver is reached through getInstance, so without clean the lambda would keep
        // collecting codes in later tests.
        LocationObserver.getInstance().clean(observer);
    }

    /**
     * Returns the attached row whose tv_name text equals name. Throwing an AssertionError that
     * names the row makes a missing row fail here rather than as a null later.
     */
    private static TextView row(RecyclerView rv, String name) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView v = rv.getChildAt(i).findViewById(R.id.tv_name);
            if (name.equals(v.getText().toString())) return v;
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void searchThenPickDistrictSavesTheCityId() {
        LocationActivity a = Robolectric.buildActivity(LocationActivity.class).setup().get();
        RecyclerView provinces = a.findViewById(R.id.rly_province);
        RecyclerView cities = a.findViewById(R.id.rly_city);
        RecyclerView districts = a.findViewById(R.id.rly_district);
        // Before any search, the district column's first child is read directly as a TextView.
        assertEquals("东城区", ((TextView) districts.getChildAt(0)).getText().toString());

        ((EditText) a.findViewById(R.id.et_search)).setText("深圳");
        // Search results arrive after a delay, so the colours are checked only once the district
        // column has shrunk to one row.
        TestApp.waitUntil(() -> districts.getChildCount() == 1);
        // #4167FF marks a selected row and #333333 an unselected one: the search selects the
        // matching province and city, while a sibling city stays plain.
        assertEquals(Color.parseColor("#4167FF"), row(provinces, "广东省").getCurrentTextColor());
        assertEquals(Color.parseColor("#4167FF"), row(cities, "深圳市").getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), row(cities, "广州市").getCurrentTextColor());

        row(districts, "南山区").performClick();
        // Picking a district finishes the activity, so the saved values are checked only once it
        // is finishing.
        TestApp.waitUntil(a::isFinishing);
        // The same id, 8, must appear in Const, in the preferences and among the observer's
        // notifications.
        assertEquals("8", Const.cityCode);
        assertEquals("8", MyApplication.mPreferenceProvider.getCityCode());
        assertEquals("5", Const.provinceCode);
        assertEquals("南山区", Const.country);
        assertTrue(codes.contains("8"));
        // Only the latest event is checked, because earlier MessageEvents may have been posted
        // during the run.
        MessageEvent e = events.got.get(events.got.size() - 1);
        assertEquals(Const.isHomeCityChange, e.type);
        assertEquals("南山区", e.label);
    }

    @Test
    public void oneCityStaysChosenAndTheFirstProvinceIsSavedUntapped() {
        LocationActivity a = Robolectric.buildActivity(LocationActivity.class).setup().get();
        RecyclerView provinces = a.findViewById(R.id.rly_province);
        RecyclerView cities = a.findViewById(R.id.rly_city);
        ((EditText) a.findViewById(R.id.et_search)).setText("深圳");
        // Tapping another province and then returning to 广东省 resets the city column, so 深圳市 loses
        // the highlight the search gave it and only the first city is chosen.
        TestApp.click(row(provinces, "北京市"));
        TestApp.click(row(provinces, "广东省"));
        TestApp.waitUntil(() -> cities.getChildCount() == 2);
        assertEquals(Color.parseColor("#4167FF"), row(cities, "广州市").getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), row(cities, "深圳市").getCurrentTextColor());

        // Privince is cleared first so that the pick on the fresh screen b must write it, even
        // though no province was tapped there.
        Const.privince = "";
        LocationActivity b = Robolectric.buildActivity(LocationActivity.class).setup().get();
        row(b.findViewById(R.id.rly_district), "东城区").performClick();
        assertEquals("北京市", Const.privince);
    }
}
