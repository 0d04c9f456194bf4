/*
 * Drives PublishExampleActivity under Robolectric in two tests, one that publishes a new case and
 * one that edits an existing case. Each test then reads the case back from the server with
 * TestApp.call, so it checks what was stored and not only what the screen showed. setUp calls
 * TestApp.server() and logs in 13800000001, keeping the token that every later call sends.
 * tearDown resets the server and blanks the static location fields in Const. The publish test
 * passes two photos in the "beanList" extra, and the edit test loads case 101 through the "isEdit"
 * and "id" extras.
 */
package com.ixvera.zhuangxiugong.publish;

import static com.ixvera.zhuangxiugong.TestApp.click;
import static com.ixvera.zhuangxiugong.TestApp.pop;
import static com.ixvera.zhuangxiugong.TestApp.text;
import static com.ixvera.zhuangxiugong.TestApp.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.view.home.PublishExampleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Publishing a case with photos and its project details, and editing a case. */
@RunWith(RobolectricTestRunner.class)
public class PublishCaseTest {
    /**
     * Set fresh in each setUp and sent with every TestApp.call, including the reads in stored().
     */
    private String token;

    @Before
    public void setUp() {
        // The result is dropped here; tearDown makes the same call to reach reset().
        TestApp.server();
        token = TestApp.login("13800000001").getToken();
    }

    @After
    public void tearDown() {
        TestApp.server().reset();
        // The publish test writes these three statics, and the chained assignment blanks all of
        // them so a later test starts with them empty.
        Const.privince = Const.city = Const.country = "";
    }

    /** The case as the stand-in holds it (getExample). */
    private JsonObject stored(int id) {
        // "" + id turns the int into a string parameter, so 101 is sent as "101"; type "1" selects
        // the read form of this call and not the edit form.
        return TestApp.call(token, "5f8e956cdb193", "type", "1", "published_id", "" + id).getAsJsonObject("data");
    }

    @Test
    public void publishCaseWithPhotosAndDetails() throws Exception {
        // These three values are the source of the stored address checked below: 广东省 + 深圳市 + 南山区
        // joined with no separator gives 广东省深圳市南山区.
        Const.privince = "广东省";
        Const.city = "深圳市";
        Const.country = "南山区";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishExampleActivity.class).putExtra("type", 1)
                .putParcelableArrayListExtra("beanList", new ArrayList<>(Arrays.asList(TestApp.photo(), TestApp.photo())));
        PublishExampleActivity a = Robolectric.buildActivity(PublishExampleActivity.class, intent).setup().get();
        RecyclerView grid = a.findViewById(R.id.rlv_photo);
        TestApp.waitUntil(() -> grid.getAdapter().getItemCount() == 3); // two uploaded photos and the add tile

        click(a.findViewById(R.id.ll_type));
        TestApp.waitUntil(() -> pop(R.id.wv_view) != null);
        // Confirms without moving the wheel, so the wheel's starting entry is taken; the next
        // assertion pins that entry as 住宅.
        click(pop(R.id.tv_sure));
        assertEquals("住宅", text(a, R.id.tv_type));
        click(a.findViewById(R.id.ll_area));
        ((EditText) pop(R.id.et_view)).setText("120");
        click(pop(R.id.tv_sure));
        // The typed 120 only gains the m² suffix in the label; the server later holds the bare
        // "120".
        assertEquals("120m²", text(a, R.id.tv_area));

        type(a, R.id.et_title, "南山区两居室翻新");
        type(a, R.id.et_content, "全屋水电改造");
        click(a.findViewById(R.id.tv_publish));
        // The screen finishes only after publishing succeeds, so waiting on isFinishing orders the
        // toast check and the read that follows.
        TestApp.waitUntil(a::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        // Lists the caller's posts of type "3" and takes the id of row 0 as the case just
        // published.
        int id = TestApp.call(token, "5f8d5894e3537", "type", "3").getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
        JsonObject c = stored(id);
        assertEquals("南山区两居室翻新", c.get("title").getAsString());
        assertEquals(2, c.getAsJsonArray("images_arr").size());
        assertEquals("广东省深圳市南山区", c.get("address").getAsString());
        // city_id comes back as a string, so it is compared with "8" and not with an int.
        assertEquals("8", c.get("city_id").getAsString());
        assertEquals("住宅", c.get("category_name").getAsString());
        assertEquals("120", c.get("project_area").getAsString());
    }

    @Test
    public void editCaseRemovesAPhotoAndRenames() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishExampleActivity.class)
                .putExtra("isEdit", true).putExtra("id", 101).putExtra("type", 1);
        PublishExampleActivity a = Robolectric.buildActivity(PublishExampleActivity.class, intent).setup().get();
        RecyclerView grid = a.findViewById(R.id.rlv_photo);
        // The title check waits for the loaded data and getChildCount waits for laid-out rows, so
        // both must hold; 3 rows means two stored photos plus the add tile.
        TestApp.waitUntil(() -> "东城区三居室水电改造".equals(text(a, R.id.et_title)) && grid.getChildCount() == 3);
        assertEquals("住宅", text(a, R.id.tv_type));

        click(grid.getChildAt(0).findViewById(R.id.iv_delete));
        // The adapter drops from 3 items to 2 as soon as the delete icon is clicked, leaving one
        // photo and the add tile.
        assertEquals(2, grid.getAdapter().getItemCount());
        type(a, R.id.et_title, "东城区三居室改造完工");
        click(a.findViewById(R.id.tv_publish));
        TestApp.waitUntil(a::isFinishing);
        // screens left open by earlier tests also answer the edit event, so look among all toasts
        assertTrue(ShadowToast.showedToast("编辑成功"));

        JsonObject c = stored(101);
        assertEquals("东城区三居室改造完工", c.get("title").getAsString());
        // Two photos minus the deleted one leaves 1 in images_arr.
        assertEquals(1, c.getAsJsonArray("images_arr").size());
        // The type picker was not touched (tv_type stayed 住宅), and the edit is expected to keep
        // project_type_id at "1".
        assertEquals("1", c.get("project_type_id").getAsString());
    }
}
