/*
 * Checks that starting LocationService passes one position to LocationObserver and copies it into
 * Const and into the location MyApplication saves. setUp writes the position as baidu.location.*
 * system properties, which are the values the assertions expect back. tearDown clears those
 * properties and removes the observer, so later tests see neither.
 */
package com.ixvera.zhuangxiugong.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.location.BDLocation;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.service.LocationObserver;
import com.ixvera.zhuangxiugong.service.LocationService;
import com.ixvera.zhuangxiugong.utils.Const;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

/** The location service hands the device's position on to Const, the saved location and the observers. */
@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {
    private final List<Object> got = new ArrayList<>();
    private final Observer observer = (o, arg) -> got.add(arg);

    @Before
    public void setUp() {
        TestApp.server();
        System.setProperty("baidu.location.lat", "23.1291");
        System.setProperty("baidu.location.lng", "113.3245");
        System.setProperty("baidu.location.province", "广东省");
        System.setProperty("baidu.location.city", "广州市");
        System.setProperty("baidu.location.district", "天河区");
        LocationObserver.getInstance().addObserver(observer);
    }

    @After
    public void tearDown() {
        LocationObserver.getInstance().clean(observer);
        for (String k : new String[]{"lat", "lng", "province", "city", "district"}) {
            System.clearProperty("baidu.location." + k);
        }
    }

    @Test
    public void startedServiceHandsThePositionOn() {
        // create() and then startCommand() run the service's start path. Idling the main looper
        // lets any posted delivery finish before the asserts.
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one notification is expected; a second would mean the position was handed on
        // twice.
        assertEquals(1, got.size());
        assertTrue(got.get(0) instanceof BDLocation);
        assertEquals("23.1291", Const.lat);
        assertEquals("113.3245", Const.lng);
        // The three place names are concatenated so that one assertion covers all three fields.
        assertEquals("广东省广州市天河区", Const.locationProvince + Const.locationCity + Const.locationCountry);
        BDLocation saved = MyApplication.getLocation();
        assertEquals("天河区", saved.getDistrict());
        // The saved longitude is a double and is compared within 1e-9, while Const.lng keeps the
        // property's exact text.
        assertEquals(113.3245, saved.getLongitude(), 1e-9);
    }
}
