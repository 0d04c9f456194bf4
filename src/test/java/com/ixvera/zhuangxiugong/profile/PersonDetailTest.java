/*
 * Edits every profile field in PersonDetailActivity, saves, then reads the result back from the
 * server and from MyApplication's preference store. openLoaded waits until the seeded name 张师傅
 * shows, so edits never race the first load. pickPhoto answers the screen's picker request with
 * one test photo. The job and intro screens are built from the Intent the detail screen started,
 * and their submit updates the detail screen's text. A second test saves only a nickname and
 * expects the stored avatar to stay the same.
 */
package com.ixvera.zhuangxiugong.profile;

import static com.ixvera.zhuangxiugong.TestApp.click;
import static com.ixvera.zhuangxiugong.TestApp.pop;
import static com.ixvera.zhuangxiugong.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.pop.ChageWorkStatePop;
import com.ixvera.zhuangxiugong.view.mine.PersonDetailActivity;
import com.ixvera.zhuangxiugong.view.mine.PersonInfoActivity;
import com.ixvera.zhuangxiugong.view.mine.SelectJobActivity;
import com.luck.picture.lib.PictureSelector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** Editing one's profile (PersonDetailActivity) and saving it to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PersonDetailTest {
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

    /** A picked photo: a file the test makes, handed back as the picture selector's result. */
    static void pickPhoto(Activity a) throws Exception {
        // receiveResult is given the same intent that was started for result, so the reply reaches
        // the request that asked for it.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // The selector result holds exactly one photo, the file from TestApp.photo().
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(TestApp.photo()))));
    }

    static PersonDetailActivity openLoaded() {
        PersonDetailActivity a = Robolectric.buildActivity(PersonDetailActivity.class).setup().get();
        // 150 ms of idle runs queued start-up work before the name wait begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        TestApp.waitUntil(() -> "张师傅".equals(text(a, R.id.tv_name)));
        return a;
    }

    static JsonObject profile(String token) {
        return TestApp.call(token, "5f8abcaf431ba", "user_id", "1").getAsJsonObject("data");
    }

    @Test
    public void editEveryFieldAndSave() throws Exception {
        PersonDetailActivity a = openLoaded();
        assertEquals("水电工", text(a, R.id.tv_job_1));

        click(a.findViewById(R.id.llyt_photo));
        pickPhoto(a);

        click(a.findViewById(R.id.ll_nick_name));
        ((EditText) pop(R.id.et_content)).setText("张大师傅");
        click(pop(R.id.tv_sure));

        click(a.findViewById(R.id.ll_sex));
        click(pop(R.id.tv_woman));

        click(a.findViewById(R.id.ll_work_state));
        // The work-state popup appears asynchronously, and a click before it is the latest popup
        // would hit the previous popup's view.
        TestApp.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof ChageWorkStatePop);
        // Child 1 of the state list is 工作中, as the next assertion shows.
        click(((LinearLayout) pop(R.id.ll_state)).getChildAt(1));
        assertEquals("工作中", text(a, R.id.tv_state));

        click(a.findViewById(R.id.ll_job_main));
        Intent jobIntent = shadowOf(a).getNextStartedActivity();
        // The job screen is opened with type 1 for the main trade.
        assertEquals(1, jobIntent.getIntExtra("type", 0));
        SelectJobActivity job = Robolectric.buildActivity(SelectJobActivity.class, jobIntent).setup().get();
        RecyclerView trades = job.findViewById(R.id.rec_select_job);
        TestApp.waitUntil(() -> trades.findViewHolderForAdapterPosition(2) != null);
        // Position 2 is 木工, which the detail screen shows once the choice is confirmed.
        click(trades.findViewHolderForAdapterPosition(2).itemView);
        click(job.findViewById(R.id.right_title));
        assertEquals("木工", text(a, R.id.tv_job));

        click(a.findViewById(R.id.ll_wechat));
        ((EditText) pop(R.id.et_content)).setText("zhang_new");
        click(pop(R.id.tv_sure));

        click(a.findViewById(R.id.ll_area));
        // The area picker is confirmed with its default choice, so only the three dash-separated
        // parts are checked, and the text is kept to compare with the server.
        click(pop(R.id.tv_sure));
        String area = text(a, R.id.tv_address);
        assertEquals(3, area.split("-").length);

        click(a.findViewById(R.id.ll_person_info));
        Intent infoIntent = shadowOf(a).getNextStartedActivity();
        PersonInfoActivity info = Robolectric.buildActivity(PersonInfoActivity.class, infoIntent).setup().get();
        assertEquals("从业十年的水电工，擅长老房水电改造。", text(info, R.id.edt_content));
        ((EditText) info.findViewById(R.id.edt_content)).setText("二十年水电经验");
        click(info.findViewById(R.id.tv_submit));
        assertEquals("二十年水电经验", text(a, R.id.tv_introduce));

        click(a.findViewById(R.id.ll_phone));
        ((EditText) pop(R.id.et_phone)).setText("13900000009");
        click(pop(R.id.tv_get_code));
        // The code is sent asynchronously, and lastCode stays null until the server has recorded
        // one for this number.
        TestApp.waitUntil(() -> TestApp.server().lastCode("13900000009") != null);
        ((EditText) pop(R.id.et_code)).setText(TestApp.server().lastCode("13900000009"));
        click(pop(R.id.tv_sure));
        // The phone popup closing marks the new number and code as accepted.
        TestApp.waitUntil(() -> !shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // This switch tap is what the is_show value "2" checked below comes from.
        click(a.findViewById(R.id.st_button));
        click(a.findViewById(R.id.right_title));
        TestApp.waitUntil(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        JsonObject p = profile(token);
        assertEquals("张大师傅", p.get("user_nickname").getAsString());
        assertEquals("女", p.get("sex_name").getAsString());
        assertEquals("工作中", p.get("work_name").getAsString());
        assertEquals("木工", p.get("business_name").getAsString());
        assertEquals("zhang_new", p.get("wx_number").getAsString());
        assertEquals(area, p.get("address").getAsString());
        assertEquals("二十年水电经验", p.get("individual_resume").getAsString());
        assertEquals("2", p.get("is_show").getAsString());
        assertEquals("13900000009", p.get("mobile").getAsString());
        String avatar = p.get("head_img").getAsString();
        // The new avatar must be an upload under /files/, not the seeded avatar1.png.
        assertTrue(avatar, avatar.contains("/files/") && !avatar.endsWith("avatar1.png"));
        assertEquals(avatar, MyApplication.mPreferenceProvider.getPhoto());
        assertEquals("张大师傅", MyApplication.mPreferenceProvider.getUserName());
    }

    @Test
    public void savingWithoutNewAvatarKeepsTheStoredOne() {
        String before = MyApplication.mPreferenceProvider.getPhoto();
        // A non-empty starting photo keeps the equality checks below from passing on two empty
        // strings.
        assertNotEquals("", before);
        PersonDetailActivity a = openLoaded();
        click(a.findViewById(R.id.ll_nick_name));
        ((EditText) pop(R.id.et_content)).setText("张工");
        click(pop(R.id.tv_sure));
        click(a.findViewById(R.id.right_title));
        TestApp.waitUntil(a::isFinishing);
        assertEquals(before, MyApplication.mPreferenceProvider.getPhoto());
        // Both the stored preference and the server's head_img must still equal the photo held
        // before the save.
        assertEquals(before, profile(token).get("head_img").getAsString());
    }
}
