/*
 * Gives user 1 a balance of 100.00, logs in, and opens the pin screen for case 101. choose() picks
 * the day count from a dialog list and then two cities. The city picker is not launched by
 * Robolectric, so it is built from the intent the screen produced and confirmed there. The test
 * then waits for the computed price, pays, and checks that the balance fell by exactly that price.
 * The seed holds no balance, so Balance.give must run before paying.
 */
package com.ixvera.zhuangxiugong.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.stubserver.Balance;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.city.SelectCity2Activity;
import com.ixvera.zhuangxiugong.view.mine.MakeTopActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 置顶: days and cities set the price (top_point 10 x days x cities); the stand-in takes it from the balance,
 *  which the seed does not hold: the test gives it. */
@RunWith(RobolectricTestRunner.class)
public class MakeTopTest {
    private String token;
    private MakeTopActivity activity;

    @Before
    public void setUp() {
        TestApp.server().reset();
        // Without this balance the payment could not be covered; it is given before login and
        // before the screen is built.
        Balance.give(TestApp.server(), "13800000001", "100.00");
        token = TestApp.login("13800000001").getToken(); // 张师傅, case 101
        // The case id is passed as an int extra.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MakeTopActivity.class).putExtra("id", 101);
        activity = Robolectric.buildActivity(MakeTopActivity.class, i).setup().get();
    }

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search of the view tree that returns the first ListView found, or null when
     * there is none.
     */
    private static ListView list(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = list(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** Picks the days from the sheet and 深圳市, 北京市 in the city picker the screen opens. */
    private void choose(int dayRow, String days) {
        activity.findViewById(R.id.ll_time).performClick();
        // The day sheet is the latest dialog, and its list sits somewhere under the window's decor
        // view.
        ListView sheet = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The position and id arguments are both the row index; row 1 gives 3 days, as the
        // assertion below shows.
        sheet.performItemClick(null, dayRow, dayRow);
        assertEquals(days, shown(R.id.tv_time));
        // Lets work posted by the choice run before the area tap, so the screen's state is
        // settled.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.rl_area).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        SelectCity2Activity picker = Robolectric.buildActivity(SelectCity2Activity.class, pick).setup().get();
        // The first child of the indexable layout is taken as its RecyclerView. Only rows
        // currently laid out are scanned, so both cities must be among the visible children.
        RecyclerView rv = (RecyclerView) ((ViewGroup) picker.findViewById(R.id.indexableLayout)).getChildAt(0);
        for (String city : new String[]{"深圳市", "北京市"}) {
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView name = rv.getChildAt(i).findViewById(R.id.tv_brand_item_title);
                if (name != null && city.equals(name.getText().toString())) {
                    // There is no break, so every laid-out row with the matching title has its add
                    // button tapped.
                    rv.getChildAt(i).findViewById(R.id.tv_add).performClick();
                }
            }
        }
        picker.findViewById(R.id.right_title).performClick();
        // The confirm tap in the picker must update the pin screen's area label, which shows the
        // two cities were handed back.
        assertEquals("已选2个城市", shown(R.id.tv_area));
    }

    private String balance() {
        // Reads user_virtual_money as a string, so it is compared with the server's formatting,
        // such as 40.00.
        return TestApp.call(token, "5f8abcaf431ba").getAsJsonObject("data").get("user_virtual_money").getAsString();
    }

    @Test
    public void pinsForThePriceOfDaysTimesCitiesFromTheBalance() {
        choose(1, "3天");
        // Price is 10 × 3 days × 2 cities = 60.
        TestApp.waitUntil(() -> "60元".equals(shown(R.id.tv_money)));
        activity.findViewById(R.id.tv_pay).performClick();
        TestApp.waitUntil(activity::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // 100.00 − 60 = 40.00, so exactly the shown price was taken.
        assertEquals("40.00", balance());
    }
}
