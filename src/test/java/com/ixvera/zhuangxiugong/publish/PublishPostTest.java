package com.ixvera.zhuangxiugong.publish;

import static com.ixvera.zhuangxiugong.publish.Media.click;
import static com.ixvera.zhuangxiugong.publish.Media.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.bean.UploadVideoBean;
import com.ixvera.zhuangxiugong.utils.AliyunOssManage;
import com.ixvera.zhuangxiugong.view.home.PublishDynamicActivity;
import com.ixvera.zhuangxiugong.view.home.PublishOfferActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Publishing an offer with a picked photo, and a video dynamic whose video goes to the OSS store. */
@RunWith(RobolectricTestRunner.class)
public class PublishPostTest {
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

    private JsonObject newest(String publishedType) {
        return TestApp.call(token, "5f8d5894e3537", "type", publishedType).getAsJsonObject("data")
                .getAsJsonArray("data").get(0).getAsJsonObject();
    }

    @Test
    public void publishOfferWithPickedPhoto() throws Exception {
        PublishOfferActivity a = Robolectric.buildActivity(PublishOfferActivity.class).setup().get();
        type(a, R.id.et_title, "招木工一名");
        type(a, R.id.et_content, "南山区, 日结");
        click(a.findViewById(R.id.tv_publish));
        assertEquals("请上传图片或者视频", ShadowToast.getTextOfLatestToast());
        Media.pause();

        RecyclerView grid = a.findViewById(R.id.rlv_photo);
        click(grid.getChildAt(0)); // the add tile
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, asked.requestCode);
        assertEquals(9, PictureSelectionConfig.getInstance().maxSelectNum);
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(Media.photo()))));
        assertEquals(2, grid.getAdapter().getItemCount());

        Media.pause();
        click(a.findViewById(R.id.tv_publish));
        TestApp.waitUntil(a::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject offer = newest("1");
        assertEquals("招木工一名", offer.get("title").getAsString());
        assertEquals(2, offer.get("is_type").getAsInt());
    }

    /** Stands in for MainActivity.setUploadVideoBean, which takes the screen's hand-off. */
    public static class Receiver {
        UploadVideoBean bean;

        @Subscribe
        public void take(UploadVideoBean bean) {
            this.bean = bean;
        }
    }

    @Test
    public void videoDynamicGoesThroughOss() throws Exception {
        File video = Media.file(".mp4", new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p', 7, 7});
        String path = video.getAbsolutePath(); // what the device's decoder reads from it: size, length, middle frame
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "32");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "18");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(path, 1_000_000, Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888));
        Receiver receiver = new Receiver();
        RxBus.get().register(receiver);
        LocalMedia picked = Media.of(video, "video/mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishDynamicActivity.class).putExtra("type", 2)
                .putParcelableArrayListExtra("beanList", new ArrayList<>(Collections.singletonList(picked)));
        PublishDynamicActivity a = Robolectric.buildActivity(PublishDynamicActivity.class, intent).setup().get();
        File covers = new File(RuntimeEnvironment.getApplication().getCacheDir(), "worker");
        TestApp.waitUntil(() -> covers.list() != null && covers.list().length == 1);
        type(a, R.id.et_title, "新做的背景墙");
        type(a, R.id.et_content, "石膏线条");
        click(a.findViewById(R.id.tv_publish));
        TestApp.waitUntil(a::isFinishing);
        RxBus.get().unregister(receiver);
        assertEquals("已进入后台上传视频", ShadowToast.getTextOfLatestToast());
        UploadVideoBean bean = receiver.bean;
        assertEquals(video.getAbsolutePath(), bean.getLocalVideoUrl());
        assertTrue(bean.getVideoImageUrl(), bean.getVideoImageUrl().contains("/files/"));

        String[] url = new String[1];
        AliyunOssManage.getInstance().uploadVideo(bean.getLocalVideoUrl());
        AliyunOssManage.getInstance().setAliyunOssManageListener(new AliyunOssManage.AliyunOssManageListener() {
            @Override
            public void onSuccessPath(String path) {
                url[0] = path;
            }

            @Override
            public void onError() {
                url[0] = "error";
            }
        });
        TestApp.waitUntil(() -> url[0] != null);
        try (InputStream in = new URL(url[0]).openStream()) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), in.readAllBytes());
        }

        // the publish step of the hand-off, through the dynamic screen's presenter
        PublishDynamicActivity b = Robolectric.buildActivity(PublishDynamicActivity.class).setup().get();
        b.presenter.uploadString(bean.getTitle(), bean.getContent(), 2, url[0], bean.getVideoImageUrl(), "",
                "2", bean.getAddress(), bean.getProvinceId(), bean.getCityId());
        TestApp.waitUntil(b::isFinishing);
        JsonObject post = newest("2");
        assertEquals("新做的背景墙", post.get("title").getAsString());
        assertEquals(url[0], post.get("video_path").getAsString());
        assertEquals(bean.getVideoImageUrl(), post.get("thumb").getAsString());
    }
}
