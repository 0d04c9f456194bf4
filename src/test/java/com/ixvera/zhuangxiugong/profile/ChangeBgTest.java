/*
 * Checks the home page background screen. Confirming with nothing chosen shows 请选择背景图. Taking the
 * first image cell and answering the picker with a test photo, then confirming, closes the screen.
 * The profile's background_img then points under /files/. The server is reset after the test
 * rather than before it.
 */
package com.ixvera.zhuangxiugong.profile;

import static com.ixvera.zhuangxiugong.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.view.mine.ChangeBgActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Changing the home page background from a picked photo. */
@RunWith(RobolectricTestRunner.class)
public class ChangeBgTest {
    @Before
    public void setUp() {
        TestApp.server();
    }

    @After
    public void tearDown() {
        TestApp.server().reset();
    }

    @Test
    public void pickedPhotoBecomesTheBackground() throws Exception {
        String token = TestApp.login("13800000001").getToken();
        ChangeBgActivity a = Robolectric.buildActivity(ChangeBgActivity.class).setup().get();
        // This tap comes before any choice, so it only exercises the empty-choice guard.
        click(a.findViewById(R.id.tv_sure));
        assertEquals("请选择背景图", ShadowToast.getTextOfLatestToast());

        RecyclerView rec = a.findViewById(R.id.rec_img);
        TestApp.waitUntil(() -> rec.findViewHolderForAdapterPosition(0) != null);
        // Cell 0 starts the picker, and pickPhoto answers the activity started for result by this
        // click, so the order of these two lines matters.
        click(rec.findViewHolderForAdapterPosition(0).itemView);
        PersonDetailTest.pickPhoto(a);
        click(a.findViewById(R.id.tv_sure));
        TestApp.waitUntil(a::isFinishing);
        String bg = TestApp.call(token, "5f8abcaf431ba", "user_id", "1").getAsJsonObject("data").get("background_img").getAsString();
        // The message argument prints the actual URL if contains fails.
        assertTrue(bg, bg.contains("/files/"));
    }
}
