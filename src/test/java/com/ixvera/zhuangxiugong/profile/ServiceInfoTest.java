/*
 * Covers the service info page three ways. The owner reaches it from their own home page, edits
 * and saves. The owner opens it by the service row and adds a city. Another user sees it
 * read-only. Each child screen for range, price and city is built from the Intent the info screen
 * started, and its submit updates the info screen's text. Saving then updates the home page and
 * the server's profile. The server is reset after each test.
 */
package com.ixvera.zhuangxiugong.profile;

import static com.ixvera.zhuangxiugong.TestApp.click;
import static com.ixvera.zhuangxiugong.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.city.SelectCityActivity;
import com.ixvera.zhuangxiugong.view.home.PersonHomeActivity;
import com.ixvera.zhuangxiugong.view.home.ServiceInfoActivity;
import com.ixvera.zhuangxiugong.view.mine.PriceActivity;
import com.ixvera.zhuangxiugong.view.mine.ServiceEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The service info page: shown to others, edited and saved by its owner. */
@RunWith(RobolectricTestRunner.class)
public class ServiceInfoTest {
    private String token;

    @Before
    public void setUp() {
        TestApp.server();
        token = TestApp.login("13800000001").getToken();
    }

    @After
    public void tearDown() {
        TestApp.server().reset();
    }

    @Test
    public void ownerEditsRangeAndPriceAndSaves() {
        // The home page is for user 1, the account signed in during setUp.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class).putExtra("id", "1");
        PersonHomeActivity home = Robolectric.buildActivity(PersonHomeActivity.class, in).setup().get();
        // One second of idle plus the wait lets the home page load before any of its rows is
        // clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.waitUntil(() -> "全屋装修,水电改造".equals(text(home, R.id.tv_service_wide)));
        click(home.findViewById(R.id.llyt_all));
        Intent next = shadowOf(home).getNextStartedActivity();
        // The llyt_all route passes isMine as true, which is what lets the rows below open their
        // editors.
        assertEquals(true, next.getBooleanExtra("isMine", false));
        ServiceInfoActivity a = Robolectric.buildActivity(ServiceInfoActivity.class, next).setup().get();
        assertEquals("300-500元/天", text(a, R.id.tv_service_price));

        click(a.findViewById(R.id.ll_service_wide));
        ServiceEditActivity edit = Robolectric.buildActivity(ServiceEditActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView rec = edit.findViewById(R.id.rec_range);
        TestApp.waitUntil(() -> rec.findViewHolderForAdapterPosition(1) != null);
        // The cell at position 1 is 局部改造, and the joined text lists it second, between the two
        // seeded ranges.
        click(rec.findViewHolderForAdapterPosition(1).itemView);
        click(edit.findViewById(R.id.tv_submit));
        assertEquals("全屋装修,局部改造,水电改造", text(a, R.id.tv_service_wide));

        click(a.findViewById(R.id.ll_service_price));
        PriceActivity price = Robolectric.buildActivity(PriceActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ((EditText) price.findViewById(R.id.edt_pre)).setText("200");
        ((EditText) price.findViewById(R.id.et_after)).setText("400");
        click(price.findViewById(R.id.tv_submit));
        // The two bounds are joined as from-to with the 元/天 unit, so 200 and 400 give 200-400元/天.
        assertEquals("200-400元/天", text(a, R.id.tv_service_price));

        click(a.findViewById(R.id.ll_service_area));
        Intent cityIntent = shadowOf(a).getNextStartedActivity();
        // The city screen is handed the current areas as one comma-joined string.
        assertEquals("东城区,西城区", cityIntent.getStringExtra("area"));
        SelectCityActivity city = Robolectric.buildActivity(SelectCityActivity.class, cityIntent).setup().get();
        // Confirming without a change keeps 东城区,西城区 on the info screen.
        click(city.findViewById(R.id.right_title));
        assertEquals("东城区,西城区", text(a, R.id.tv_service_area));

        click(a.findViewById(R.id.right_title));
        TestApp.waitUntil(a::isFinishing);
        // Saving also updates the home page that opened the info screen, not only the server.
        assertEquals("全屋装修,局部改造,水电改造", text(home, R.id.tv_service_wide));
        assertEquals("200-400元/天", text(home, R.id.tv_service_price));
        JsonObject p = TestApp.call(token, "5f8abcaf431ba", "user_id", "1").getAsJsonObject("data");
        assertEquals("全屋装修,局部改造,水电改造", p.get("service_wide_name").getAsString());
        assertEquals("200-400元/天", p.get("draw_offer").getAsString());
        assertEquals("东城区,西城区", p.get("service_area").getAsString());
    }

    @Test
    public void serviceRowOpensItFilledAndACityTappedByNameReachesIt() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), PersonHomeActivity.class).putExtra("id", "1");
        PersonHomeActivity home = Robolectric.buildActivity(PersonHomeActivity.class, in).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.waitUntil(() -> "全屋装修,水电改造".equals(text(home, R.id.tv_service_wide)));
        click(home.findViewById(R.id.ll_service));
        ServiceInfoActivity a = Robolectric.buildActivity(ServiceInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("全屋装修,水电改造", text(a, R.id.tv_service_wide));
        assertEquals("300-500元/天", text(a, R.id.tv_service_price));

        click(a.findViewById(R.id.ll_service_area));
        SelectCityActivity city = Robolectric.buildActivity(SelectCityActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        RecyclerView rv = (RecyclerView) ((ViewGroup) city.findViewById(R.id.indexableLayout)).getChildAt(0);
        TestApp.waitUntil(() -> rv.findViewHolderForAdapterPosition(1) != null);
        // Tapping the city appends it to the existing areas, so the text grows from two names to
        // three.
        click(rv.findViewHolderForAdapterPosition(1).itemView); // 北京市, under its letter
        assertEquals("东城区,西城区,北京市", text(a, R.id.tv_service_area));
        // The same tap that chooses the city also closes its screen.
        assertEquals(true, city.isFinishing());
    }

    @Test
    public void othersOnlySeeIt() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ServiceInfoActivity.class)
                .putExtra("service_wide", "全屋装修").putExtra("isMine", false);
        ServiceInfoActivity a = Robolectric.buildActivity(ServiceInfoActivity.class, in).setup().get();
        assertEquals("全屋装修", text(a, R.id.tv_service_wide));
        // With isMine false the save action is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.right_title).getVisibility());
        click(a.findViewById(R.id.ll_service_wide));
        // No activity was started, so for another user a row tap opens no editor.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
