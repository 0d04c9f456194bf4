/*
 * Publishes an offer through PublishOfferActivity. A first publish with no media must be refused
 * with the 请上传图片或者视频 toast. Tapping the add tile must then start the picture selector for a result
 * with CHOOSE_REQUEST and a limit of 9. A result built by PictureSelector.putIntentResult with one
 * photo is fed back, and a second publish must finish the screen. The newest offer read back from
 * the server is then checked for its title and media kind.
 */
package com.ixvera.zhuangxiugong.publish;

import static com.ixvera.zhuangxiugong.TestApp.click;
import static com.ixvera.zhuangxiugong.TestApp.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.home.PublishOfferActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

/** Publishing an offer with a picked photo. */
@RunWith(RobolectricTestRunner.class)
public class PublishPostTest {
    /**
     * Set in each setUp and sent by newest() when reading the published list.
     */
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

    /**
     * Returns row 0 of the caller's published list for the given type, which the test takes as the
     * offer just created.
     */
    private JsonObject newest(String publishedType) {
        return TestApp.call(token, "5f8d5894e3537", "type", publishedType).getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject();
    }

    @Test
    public void publishOfferWithPickedPhoto() throws Exception {
        // Built without an intent, so the screen starts with an empty form and a grid holding only
        // the add tile.
        PublishOfferActivity a = Robolectric.buildActivity(PublishOfferActivity.class).setup().get();
        type(a, R.id.et_title, "招木工一名");
        type(a, R.id.et_content, "南山区, 日结");
        click(a.findViewById(R.id.tv_publish));
        assertEquals("请上传图片或者视频", ShadowToast.getTextOfLatestToast());
        TestApp.pause();

        RecyclerView grid = a.findViewById(R.id.rlv_photo);
        click(grid.getChildAt(0)); // the add tile
        // Robolectric records the start instead of launching the picker, so the request code and
        // intent can be checked and then answered by hand.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, asked.requestCode);
        // PictureSelectionConfig is read through a static getInstance, so this shows the limit the
        // screen set when it opened the picker.
        assertEquals(9, PictureSelectionConfig.getInstance().maxSelectNum);
        // receiveResult hands the intent back to the activity as an RESULT_OK answer to the same
        // request.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(TestApp.photo()))));
        // One picked photo plus the add tile gives 2 items.
        assertEquals(2, grid.getAdapter().getItemCount());

        TestApp.pause();
        click(a.findViewById(R.id.tv_publish));
        TestApp.waitUntil(a::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject offer = newest("1");
        assertEquals("招木工一名", offer.get("title").getAsString());
        // A photo and not a video was picked, so the offer is stored with is_type 2.
        assertEquals(2, offer.get("is_type").getAsInt());
    }
}
