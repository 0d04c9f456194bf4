/*
 * Opens SelectPhotoActivity, taps btn1 and then btn2, and picks the album entry in the popup each
 * button shows. After each pick the test checks that an activity was started and reads the shared
 * PictureSelectionConfig singleton: btn1 must leave multiple choice with 9 and btn2 single choice
 * with 1. The second check passes only if btn2's launch overwrote the settings btn1 left behind.
 */
package com.ixvera.zhuangxiugong.publish;

import static com.ixvera.zhuangxiugong.TestApp.click;
import static com.ixvera.zhuangxiugong.TestApp.pop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.SelectPhotoActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The photo picker screen: each button's sheet opens the album with its own limit. */
@RunWith(RobolectricTestRunner.class)
public class SelectPhotoTest {
    @Test
    public void buttonsOpenTheAlbumWithTheirLimits() throws Exception {
        SelectPhotoActivity a = Robolectric.buildActivity(SelectPhotoActivity.class).setup().get();
        click(a.findViewById(R.id.btn1));
        assertEquals("从相册选择", ((TextView) pop(R.id.tv_album)).getText().toString());
        click(pop(R.id.tv_album));
        // getNextStartedActivity takes the intent off Robolectric's queue, so the check after btn2
        // sees only btn2's start.
        assertNotNull(shadowOf(a).getNextStartedActivity());
        assertEquals(9, PictureSelectionConfig.getInstance().maxSelectNum);
        assertEquals(PictureConfig.MULTIPLE, PictureSelectionConfig.getInstance().selectionMode);

        TestApp.pause();
        click(a.findViewById(R.id.btn2));
        click(pop(R.id.tv_album));
        assertNotNull(shadowOf(a).getNextStartedActivity());
        assertEquals(1, PictureSelectionConfig.getInstance().maxSelectNum);
        assertEquals(PictureConfig.SINGLE, PictureSelectionConfig.getInstance().selectionMode);
    }
}
