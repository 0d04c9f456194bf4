/*
 * Starts the app's launcher activity four times in one test, because the consent flag kept in
 * preferences carries across starts: declined, accepted, signed in, and left with Back. launch()
 * resolves the launcher through the package manager instead of naming a class. It then advances
 * the main looper by one second. Popups and later starts are read from the application shadow, and
 * links in the consent text are clicked through their ClickableSpan.
 */
package com.ixvera.zhuangxiugong.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.zhuangxiugong.MainActivity;
import com.ixvera.zhuangxiugong.MyApplication;
import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.TestApp;
import com.ixvera.zhuangxiugong.pop.WornPopup;
import com.ixvera.zhuangxiugong.view.login.LoginActivity;
import com.ixvera.zhuangxiugong.web.AboutWebActivity;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The start: the launcher's splash, the consent popup once, the permission request, then login or main. */
@RunWith(RobolectricTestRunner.class)
public class SplashConsentTest {
    /**
     * The Robolectric application, used for the package manager and for the app-wide popup and
     * start records in its shadow.
     */
    private Application app;

    @Before
    public void setUp() {
        TestApp.server();
        app = RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity and lets its one-second timer run. */
    private Activity launch() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class name comes from the manifest, so the class is loaded by name and
        // narrowed to Activity.
        Class<? extends Activity> c = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(c, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    /**
     * Clicks the ClickableSpan that covers the first character of linkText inside the title's
     * Spanned text.
     */
    private static void clickSpan(TextView title, String linkText) {
        Spanned text = (Spanned) title.getText();
        int at = text.toString().indexOf(linkText);
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(title);
    }

    @Test
    public void consentOnceThenPermissionsThenLoginOrMain() throws Exception {
        // First start: the popup; its links open the agreements; declining closes the app.
        Activity splash = launch();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        assertTrue(pop instanceof WornPopup && pop.isShowing());
        TextView title = pop.getContentView().findViewById(R.id.tv_title);
        clickSpan(title, "《隐私协议》");
        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(AboutWebActivity.class.getName(), web.getComponent().getClassName());
        // Type 2 opens the privacy agreement and type 1 the user agreement.
        assertEquals(2, web.getIntExtra("type", 0));
        clickSpan(title, "《用户协议》");
        assertEquals(1, shadowOf(splash).getNextStartedActivity().getIntExtra("type", 0));
        pop.getContentView().findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        // Declining leaves the agree flag unset, so the next start shows the popup again.
        assertNotEquals("1", MyApplication.mPreferenceProvider.getIsAgree());

        // Second start: accept; the permission screens ask, the user grants, the login screen opens.
        splash = launch();
        pop = shadowOf(app).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_submit).performClick();
        assertEquals("1", MyApplication.mPreferenceProvider.getIsAgree());
        Intent ask = shadowOf(splash).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        // Creating the first PermissionActivity queues a second one on the splash shadow, and that
        // second one makes the request answered below.
        Robolectric.buildActivity(PermissionActivity.class, ask).create();
        ask = shadowOf(splash).getNextStartedActivity();
        PermissionActivity asking = Robolectric.buildActivity(PermissionActivity.class, ask).create().get();
        String[] wanted = shadowOf(asking).getLastRequestedPermission().requestedPermissions;
        // Granting in the shadow and then delivering a result of PERMISSION_GRANTED for every
        // permission plays the user accepting them all.
        shadowOf(app).grantPermissions(wanted);
        int[] granted = new int[wanted.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        asking.onRequestPermissionsResult(shadowOf(asking).getLastRequestedPermission().requestCode, wanted, granted);
        // Not signed in yet, so the login screen opens; it is read from the application shadow
        // because it is started after the permission path.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Third start, signed in: no popup, straight to the main screen.
        TestApp.login("13800000001");
        launch();
        PopupWindow latest = shadowOf(app).getLatestPopupWindow();
        // Getting back the earlier accepted popup is allowed; any other popup would mean consent
        // was asked twice.
        assertTrue(latest == null || latest == pop);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Left with Back within its second: nothing opens afterwards.
        while (shadowOf(app).getNextStartedActivity() != null) ;
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The splash is destroyed before its one-second timer elapses, so nothing may start when
        // the clock then passes that second.
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
