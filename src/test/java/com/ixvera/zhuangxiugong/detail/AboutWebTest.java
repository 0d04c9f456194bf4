/*
 * Checks the two ways the web screen gets content. With a type extra it fetches text from the test
 * server, hands it to the WebView as data and shows the title extra in the bar. With a url extra
 * it loads that address directly. Both tests read what the WebView was given through Robolectric's
 * ShadowWebView rather than a rendered page.
 */
package com.ixvera.zhuangxiugong.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The web page screen: a page by address, or a text page of the server by type under its title. */
@RunWith(RobolectricTestRunner.class)
public class AboutWebTest {
    @Before
    public void setUp() {
        TestApp.server();
    }

    private static AboutWebActivity start(Intent i) {
        return Robolectric.buildActivity(AboutWebActivity.class, i).setup().get();
    }

    @Test
    public void typeShowsTheServersTextUnderTheTitle() {
        AboutWebActivity a = start(new Intent(RuntimeEnvironment.getApplication(), AboutWebActivity.class)
                .putExtra("type", 1).putExtra("title", "用户协议"));
        ShadowWebView web = shadowOf((WebView) a.findViewById(R.id.web_view));
        // The text arrives from the server asynchronously, so the test waits until
        // loadDataWithBaseURL has been called before reading its data.
        TestApp.waitUntil(() -> web.getLastLoadDataWithBaseURL() != null);
        assertEquals("用户协议", ((TextView) a.findViewById(R.id.center_title)).getText().toString());
        assertTrue(web.getLastLoadDataWithBaseURL().data.contains("欢迎使用装修工平台"));
    }

    @Test
    public void urlIsLoaded() {
        // Any address serves here: the check compares the address the shadow recorded, not page
        // content.
        String url = TestApp.server().baseUrl();
        AboutWebActivity a = start(new Intent(RuntimeEnvironment.getApplication(), AboutWebActivity.class).putExtra("url", url));
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
