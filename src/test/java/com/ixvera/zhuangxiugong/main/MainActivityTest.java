/*
 * Exercises MainActivity against the TestApp server. It covers start-up requests and the location
 * service, tab switching, the two-press Back exit, the update offer, the new-user red packet,
 * publishing a video post, sharing the invite poster, and logout when the session ends elsewhere.
 * Each test signs in through TestApp.login, or creates an account with direct server calls, before
 * start() builds the activity. Const.singlePrice is zeroed in setUp, so seeing it become 10 shows
 * a start-up reply has arrived. The server is reset after each test because the tests add accounts
 * and posts.
 */
package com.ixvera.zhuangxiugong.main;

import static com.ixvera.zhuangxiugong.TestApp.click;
import static com.ixvera.zhuangxiugong.main.Ui.next;
import static com.ixvera.zhuangxiugong.main.Ui.pop;
import static com.ixvera.zhuangxiugong.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;
import com.ixvera.zhuangxiugong.MainActivity;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.bean.UploadVideoBean;
import com.ixvera.zhuangxiugong.service.LocationService;
import com.ixvera.zhuangxiugong.utils.Const;
import com.ixvera.zhuangxiugong.view.fragment.GuideFragment;
import com.ixvera.zhuangxiugong.view.home.PublishDynamicActivity;
import com.ixvera.zhuangxiugong.view.login.LoginActivity;
import com.ixvera.zhuangxiugong.view.mine.PersonDetailActivity;
import com.ixvera.zhuangxiugong.widget.NoScrollViewPager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** The main screen: its start-up work, tabs, Back, the new-user red packet, publishing, sharing, logout. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        TestApp.server();
        // Without this zero, a 10 left by an earlier test would make the start-up waits pass at
        // once.
        Const.singlePrice = 0;
    }

    @After
    public void tearDown() {
        TestApp.server().reset();
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Requests a code of the given type without a token and reads it back from the server. Here
     * type 1 comes before registering and type 2 before a password reset.
     */
    private static String sms(String mobile, String type) {
        TestApp.call(null, "5b5bdc44796e8", "mobile", mobile, "type", type);
        return TestApp.server().lastCode(mobile);
    }

    /** Runs the main looper and its clock (the app shows some popups a little later). */
    private static void waitFor(java.util.function.BooleanSupplier cond) {
        TestApp.waitUntil(() -> {
            // Each poll advances the clock by 50 ms, so a delayed popup appears after enough polls
            // instead of waiting on real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return cond.getAsBoolean();
        });
    }

    /** Stops System.exit (the app ends its process on the second Back). */
    static class NoExit extends SecurityManager {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            // Throwing here instead of exiting returns control to the test through the exception.
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    public void startUpWorkTabsAndBackTwice() throws Exception {
        String token = TestApp.login("13800000001").getToken();
        // The profile is set on the server before start, so start-up finds account type 2, which
        // the test expects as getIsBandAli true with getIsBandWx false.
        TestApp.call(token, "5f8fa1ef371e5", "true_name", "张三", "account_type", "2", "qrcode", "/files/avatar1.png");
        MainActivity a = start();
        // Waits for both start-up results before checking anything else.
        TestApp.waitUntil(() -> Const.singlePrice == 10 && MyApplication.mPreferenceProvider.getIsBandAli());
        assertFalse(MyApplication.mPreferenceProvider.getIsBandWx());
        // Start-up also starts LocationService; the second Back must stop it again.
        assertEquals(LocationService.class.getName(),
                shadowOf(a).getNextStartedService().getComponent().getClassName());
        assertNull(pop()); // the seeded users took their red packet long ago

        NoScrollViewPager pager = a.findViewById(R.id.vp_main);
        // Tab ids are paired with the pager pages they select: tea 2, mine 3, discount 1, home 0.
        // Ending on home leaves the pager at 0.
        int[] tabs = {R.id.rb_main_tea, R.id.rb_main_mine, R.id.rb_main_discount, R.id.rb_main_home};
        int[] pages = {2, 3, 1, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(a.findViewById(tabs[i]));
            assertEquals(pages[i], pager.getCurrentItem());
        }

        // The first Back only shows a toast and keeps the activity.
        a.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Some JVMs refuse setSecurityManager with UnsupportedOperationException; the test is then
        // skipped, since the exit could not be caught.
        try {
            System.setSecurityManager(new NoExit());
        } catch (UnsupportedOperationException e) {
            Assume.assumeNoException("this JVM cannot stop System.exit", e);
        }
        try {
            a.onBackPressed();
        } catch (SecurityException exited) {
            // the process would end here
        } finally {
            // Cleared in finally so that NoExit never outlives this one call.
            System.setSecurityManager(null);
        }
        // After the second press the activity is finishing and LocationService has been stopped.
        assertTrue(a.isFinishing());
        assertEquals(LocationService.class.getName(),
                shadowOf(a).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void startUpCheckOffersTheUpdateThenDownloadsAndInstallsIt() throws Exception {
        TestApp.login("13800000001");
        TestApp.offerUpdate("2", "zxg-2.apk", "0");
        MainActivity a = start();
        // The offer dialog appears a little later, so waitFor moves the clock until TestApp sees
        // it.
        waitFor(() -> TestApp.updateOffer() != null);
        AlertDialog offer = TestApp.updateOffer();
        assertEquals("发现新版本 2.0.0", shadowOf(offer).getTitle().toString());
        assertEquals("首个版本", shadowOf(offer).getMessage().toString());
        assertFalse(new File(a.getFilesDir(), "zxg-2.apk").exists()); // nothing is fetched before the user asks
        assertEquals("立即更新", offer.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(offer.getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming the offer leads to the install request, which TestApp checks for zxg-2.apk.
        TestApp.assertInstallRequested("zxg-2.apk", "apk 2");
    }

    @Test
    public void newUserTakesRedPacketThenPublishAsksForProfile() {
        String mobile = "13900000009";
        // Registers a fresh account on the server with a type 1 code, so the account has not yet
        // taken its red packet.
        TestApp.call(null, "5cad9f63e4f94", "mobile", mobile, "code", sms(mobile, "1"), "type", "1", "password", "abc123");
        String token = TestApp.login(mobile).getToken();
        MainActivity a = start();
        // The red packet shows after a delay, so the clock is advanced until its img_sure button
        // can be found.
        waitFor(() -> pop(R.id.img_sure) != null);
        assertEquals("免费领取5.00", text(pop().getContentView(), R.id.tv_content));
        assertEquals("领取", TestApp.word(pop(R.id.img_sure)));

        // Taking it shows a success toast and closes the popup. The server then reports
        // invite_type 2 and a balance of 5.00.
        click(pop(R.id.img_sure));
        TestApp.waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(pop());
        JsonObject info = TestApp.call(token, "5f93ebff04b52").getAsJsonObject("data");
        assertEquals(2, info.get("invite_type").getAsInt());
        assertEquals("5.00", TestApp.call(token, "5f8abcaf431ba").getAsJsonObject("data").get("money").getAsString());

        // A new account has no profile, so publishing is refused and PersonDetailActivity opens
        // instead of the publish popup.
        click(a.findViewById(R.id.ll_publish));
        TestApp.waitUntil(() -> "请先完善个人资料".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(PersonDetailActivity.class.getName(), next());
        assertNull(pop());
    }

    @Test
    public void publishVideoDynamicUploadsAndPublishes() throws Exception {
        String token = TestApp.login("13800000001").getToken();
        MainActivity a = start();
        click(a.findViewById(R.id.ll_publish));
        TestApp.waitUntil(() -> pop(R.id.ll_activity) != null);
        click(pop(R.id.ll_activity));
        assertEquals("个人动态", text(pop().getContentView(), R.id.tv_title));
        click(pop(R.id.ll_video));
        // Choosing video opens the picture selector for a result, limited to one item.
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode);
        assertEquals(1, PictureSelectionConfig.getInstance().maxSelectNum);

        // The temp file holds only a few header bytes. ShadowMediaMetadataRetriever supplies the
        // width, height, duration and a frame at one second for its path.
        File video = File.createTempFile("pick", ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p', 7, 7});
        }
        String path = video.getAbsolutePath(); // what the device's decoder would read from it
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "32");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "18");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(path, 1_000_000, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        LocalMedia picked = new LocalMedia();
        picked.setPath(path);
        picked.setRealPath(path);
        picked.setMimeType("video/mp4");
        // Delivers the picked video as the selector's result. MainActivity then passes it to
        // PublishDynamicActivity with type 2.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        Intent toPublish = shadowOf(a).getNextStartedActivity();
        assertEquals(PublishDynamicActivity.class.getName(), toPublish.getComponent().getClassName());
        assertEquals(2, toPublish.getIntExtra("type", 0));

        PublishDynamicActivity p = Robolectric.buildActivity(PublishDynamicActivity.class, toPublish).setup().get();
        File covers = new File(RuntimeEnvironment.getApplication().getCacheDir(), "worker");
        // The cover frame is written into the cache's worker directory. One file there means the
        // cover is ready before publishing.
        TestApp.waitUntil(() -> covers.list() != null && covers.list().length == 1);
        ((TextView) p.findViewById(R.id.et_title)).setText("新做的背景墙");
        ((TextView) p.findViewById(R.id.et_content)).setText("石膏线条");
        click(p.findViewById(R.id.tv_publish));
        TestApp.waitUntil(p::isFinishing);
        TestApp.waitUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));

        // Reads the newest type 2 post back from the server: its title, is_type 1 and a video_path
        // ending in .mp4.
        JsonObject post = TestApp.call(token, "5f8d5894e3537", "type", "2").getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("新做的背景墙", post.get("title").getAsString());
        assertEquals(1, post.get("is_type").getAsInt());
        assertTrue(post.get("video_path").getAsString().endsWith(".mp4"));

        // Photos picked, then switched to video: the photos are dropped and publishing asks for a video.
        PublishDynamicActivity q = Robolectric.buildActivity(PublishDynamicActivity.class, new Intent().putExtra("type", 1)
                .putParcelableArrayListExtra("beanList", new ArrayList<>(Collections.singletonList(TestApp.photo())))).setup().get();
        // Switching to video drops the photo handed in through beanList, so publishing now asks
        // for a video.
        click(q.findViewById(R.id.lay_video));
        ((TextView) q.findViewById(R.id.et_title)).setText("换成视频");
        ((TextView) q.findViewById(R.id.et_content)).setText("还没选");
        click(q.findViewById(R.id.tv_publish));
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());

        // A recruiting video handed on as the publish screens do, with a blank title and content: once it is up,
        // the stand-in refuses the post, and the user is told.
        UploadVideoBean offer = new UploadVideoBean();
        offer.setTitle("");
        offer.setContent("");
        offer.setPublished_type("1");
        offer.setVideoImageUrl("");
        offer.setAddress("");
        offer.setProvinceId("");
        offer.setCityId("");
        // Reuses the video file prepared above as the local video to upload.
        offer.setLocalVideoUrl(path);
        RxBus.get().post(offer);
        TestApp.waitUntil(() -> "请输入标题".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sharesInvitePosterFromGuideTab() {
        TestApp.login("13800000001");
        MainActivity a = start();
        click(a.findViewById(R.id.rb_main_tea));
        View guide = null;
        // Finds GuideFragment's view once the tea tab is shown; guide stays null if no such
        // fragment exists.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof GuideFragment) guide = f.getView();
        }
        ImageView code = guide.findViewById(R.id.ic_code);
        // The QR image arrives asynchronously, so the poster is built only after the image is set.
        TestApp.waitUntil(() -> code.getDrawable() != null);

        Bitmap poster = MainActivity.createBitmapFromView(guide.findViewById(R.id.fly_top)); // what is shared
        assertTrue(poster != null && poster.getWidth() > 0);
        click(guide.findViewById(R.id.tv_share));
        // The share popup opened from this tab hides its report row.
        assertEquals(View.GONE, pop(R.id.ll_share_report).getVisibility());
    }

    @Test
    public void sessionEndedElsewhereLogsOut() {
        String mobile = "13800000002";
        TestApp.login(mobile);
        MainActivity a = start();
        TestApp.waitUntil(() -> Const.singlePrice == 10);
        // the password is reset on another phone: the stand-in ends this session
        TestApp.call(null, "5caeeba9866aa", "mobile", mobile, "code", sms(mobile, "2"), "password", "abc123");

        // Publishing makes a server call. With the session ended, that call logs the user out and
        // finishes the activity.
        click(a.findViewById(R.id.ll_publish));
        TestApp.waitUntil(() -> !MyApplication.mPreferenceProvider.getIsLogin());
        assertTrue(a.isFinishing());
        boolean login = false;
        // Drains every queued start, since other screens may open too; one of them must be the
        // login screen.
        for (String s = next(); s != null; s = next()) login |= s.equals(LoginActivity.class.getName());
        assertTrue(login);
    }
}
