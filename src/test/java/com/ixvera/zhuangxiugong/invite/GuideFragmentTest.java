/*
 * Hosts GuideFragment in a bare test activity and checks the invite tab for logged-in user 1. It
 * checks the name line and a QR image whose decoded text must equal the link the server returns
 * for the same token. It also checks the three entries, which start MyMoneyActivity,
 * MyTeamActivity and AboutWebActivity with type 3. Host adds the fragment in onCreate, so its
 * views exist once setup() returns, and the test waits for the QR drawable before reading
 * anything.
 */
package com.ixvera.zhuangxiugong.invite;

import static com.ixvera.zhuangxiugong.TestApp.click;
import static com.ixvera.zhuangxiugong.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixvera.base.ui.activity.BasicsActivity;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.listener.ShareListener;
import com.ixvera.zhuangxiugong.view.fragment.GuideFragment;
import com.ixvera.zhuangxiugong.view.invite.MyMoneyActivity;
import com.ixvera.zhuangxiugong.view.invite.MyTeamActivity;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The invite tab: my invite link as a QR code under my avatar and name, and its three entries. */
@RunWith(RobolectricTestRunner.class)
public class GuideFragmentTest {
    /** Test-only host: the app's host, MainActivity, is not in the build yet. */
    public static class Host extends BasicsActivity implements ShareListener {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // commitNow attaches the fragment synchronously inside onCreate, so findViewById on
            // the host finds the fragment's views right after setup() without running the looper
            // first.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GuideFragment()).commitNow();
        }

        @Override
        public int getLayoutId() {
            // getLayoutId has to name some layout; a framework one is enough because every view
            // the test reads comes from the fragment.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void initView() {
        }

        @Override
        public void onNotificationListener(int type, FrameLayout frame, String url) {
        }
    }

    @Before
    public void setUp() {
        TestApp.server();
    }

    @Test
    public void showsMyInviteCodeAndOpensMoneyTeamAndRules() throws Exception {
        String token = TestApp.login("13800000001").getToken();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ImageView code = host.findViewById(R.id.ic_code);
        // The QR image is set only after the link has been loaded, so nothing is read until the
        // ImageView holds a drawable.
        TestApp.waitUntil(() -> code.getDrawable() != null);

        assertEquals("张师傅", text(host, R.id.tv_name));
        // The expected link is asked from the server with the same token, so the comparison
        // follows whatever URL the server issues rather than a fixed string.
        String url = TestApp.call(token, "5f961ad1eb944").get("data").getAsString();
        Bitmap b = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // The bitmap is copied into an ARGB array of width × height entries, one row after
        // another, then turned into black and white by ZXing's HybridBinarizer and decoded as a QR
        // code.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)));
        assertEquals(url, new QRCodeReader().decode(bits).getText());

        click(host.findViewById(R.id.tv_money));
        assertEquals(MyMoneyActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(host.findViewById(R.id.tv_team));
        assertEquals(MyTeamActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(host.findViewById(R.id.tv_rules));
        Intent rules = shadowOf(host).getNextStartedActivity();
        assertEquals(AboutWebActivity.class.getName(), rules.getComponent().getClassName());
        // The rules entry is told apart only by its type extra; getIntExtra falls back to 0 when
        // the extra is absent, so a missing extra fails here.
        assertEquals(3, rules.getIntExtra("type", 0));
    }
}
