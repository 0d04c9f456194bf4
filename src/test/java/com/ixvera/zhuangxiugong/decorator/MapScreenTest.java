package com.ixvera.zhuangxiugong.decorator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.service.LocationService;
import com.ixvera.zhuangxiugong.view.decorator.MapActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The map screen: the located city's decorators, nearest first, as a list and one marker each, also after a refresh. */
@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {
    @Before
    public void setUp() {
        TestApp.server();
        Located.at("39.9130", "116.3670", "西城区");
    }

    @After
    public void tearDown() {
        Located.clear();
        TestApp.server().reset();
    }

    @Test
    public void listsAndMarksTheLocatedCitysDecorators() {
        TestApp.login("13800000001");
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        MapActivity screen = Robolectric.buildActivity(MapActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rec_map);
        TestApp.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("李设计", "张师傅"), Ui.rows(list, R.id.tv_name));
        assertEquals("您附近有2名装修工", Ui.text(screen.findViewById(R.id.tv_nearby)));
        BaiduMap map = ((MapView) screen.findViewById(R.id.map_view)).getMap();
        assertEquals(2, Ui.markers(map).size());
        assertEquals(39.9123, Ui.centre(map).latitude, 1e-9);

        TextView nearby = screen.findViewById(R.id.tv_nearby);
        nearby.setText("");
        Ui.pull(screen.findViewById(R.id.refresh_layout), false);
        TestApp.waitUntil(() -> nearby.length() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, Ui.markers(map).size());
    }
}
