/*
 * Runs the app headless under Robolectric. start opens the launcher activity, then advances the
 * main looper in 100 ms ticks and calls step after each tick. step opens requested activities onto
 * the stack, grants permission requests, answers the consent popup, reports new toasts and
 * dialogs, and pops finished activities. The stack mirrors the back stack, and seen ensures each
 * request, popup, toast and dialog is handled once. The run ends at 60 s simulated, after 30 quiet
 * ticks, or when the stack empties.
 */
package com.ixvera.zhuangxiugong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The start command (README): starts the backend stand-in and runs the app in its host, Robolectric. The host
 * launches the manifest's launcher activity and follows the app through its start: it runs the main looper
 * and its clock, starts each screen the app asks for, shows the permission dialogs (answered "allow") and
 * prints every screen, popup and dialog it reaches with its visible texts. At the consent popup it taps the
 * agree button (-Dconsent=decline taps the other one). Its name does not end in Test, so `mvn test` leaves it
 * out; `mvn -B test -Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Controllers of open activities, top at the head: push and peek use the head, and iteration
     * runs from top to bottom.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Identity-based, so objects count as seen by identity, not equals. put returns null only on
     * the first sighting, which is how step tests for "new".
     */
    private final Map<Object, Boolean> seen = new IdentityHashMap<>();
    /**
     * Texts of the last opened screen, compared at the end so an unchanged screen is not printed
     * twice.
     */
    private String last;

    private static void print(String s) {
        System.out.println("[start] " + s);
    }

    private static void texts(View v, List<String> out) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped with all its children.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // An empty EditText reports its hint instead, so input fields still show what they are
            // for.
            if ((t == null || t.length() == 0) && v instanceof EditText) t = ((EditText) v).getHint();
            // Blank texts are dropped and newlines flattened, so each text is one entry on a
            // single output line.
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static String texts(View root) {
        List<String> out = new ArrayList<>();
        texts(root, out);
        // Depth-first order: a title "Login" above an "OK" button gives "Login | OK".
        return String.join(" | ", out);
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // Without an explicit component the intent cannot be mapped to a class, so it is only
        // reported.
        if (intent.getComponent() == null) {
            // the permission dialog itself (answered below) or a screen of another app
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                print("asks for a screen outside the app: " + intent);
            }
            return;
        }
        // The current top is paused and stopped before the new screen starts, as on a device.
        if (!stack.isEmpty()) stack.peek().pause().stop();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the new activity through create, start and resume until it is visible.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        stack.push(c);
        // Runs the work posted during startup, so the texts read next include views it filled.
        shadowOf(Looper.getMainLooper()).idle();
        last = texts(c.get().getWindow().getDecorView());
        print("screen " + cls.getSimpleName() + ": " + last);
    }

    /** One step of the host; true when something happened. */
    private boolean step(Application app) throws ClassNotFoundException {
        boolean changed = false;
        List<Intent> started = new ArrayList<>();
        // Drains every intent started since the last step.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            started.add(i);
        }
        Collections.reverse(started); // the host's queue hands out the latest first
        // Opening oldest first leaves the latest request on top: asking for A then B gives B above
        // A.
        for (Intent i : started) {
            open(i);
            changed = true;
        }
        // Every activity on the stack is checked, not only the top.
        for (ActivityController<? extends Activity> c : stack) {
            PermissionsRequest r = shadowOf(c.get()).getLastRequestedPermission();
            if (r != null && seen.put(r, true) == null) {
                print("permission dialog: " + Arrays.toString(r.requestedPermissions) + " -> allow");
                shadowOf(app).grantPermissions(r.requestedPermissions);
                // One GRANTED per requested permission, in the same order as requestedPermissions.
                int[] granted = new int[r.requestedPermissions.length];
                Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                // Delivers the result straight to the activity, as the system would after "allow".
                c.get().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, granted);
                changed = true;
            }
        }
        // Only the latest popup is looked at, at most one per step.
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        if (p != null && p.isShowing() && seen.put(p, true) == null) {
            print("popup " + p.getClass().getSimpleName() + ": " + texts(p.getContentView()));
            View answer = p.getContentView().findViewById(
                    "decline".equals(System.getProperty("consent")) ? R.id.tv_cancel : R.id.tv_submit);
            // Only a popup whose class is named WornPopup and has the chosen button is tapped.
            // Other popups are just printed.
            if (p.getClass().getSimpleName().equals("WornPopup") && answer != null) {
                print("tap " + ((TextView) answer).getText());
                answer.performClick();
            }
            // Set even when nothing was tapped, so a new popup still resets the quiet count.
            changed = true;
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && seen.put(toast, true) == null) {
            print("toast: " + ShadowToast.getTextOfLatestToast());
            changed = true;
        }
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing() && seen.put(d, true) == null) {
            print("dialog: " + texts(d.getWindow().getDecorView()));
            changed = true;
        }
        // Pops every finished activity from the top, so several closed in one step all go.
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> c = stack.pop();
            print("closed " + c.get().getClass().getSimpleName());
            c.pause().stop().destroy();
            // The new top is resumed only if it is not finishing too; if it is, the loop pops it
            // next.
            if (!stack.isEmpty() && !stack.peek().get().isFinishing()) stack.peek().start().resume();
            changed = true;
        }
        return changed;
    }

    @Test
    public void start() throws Exception {
        print("backend stand-in at " + TestApp.server().baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest through the package manager, the same screen a
        // tap on the app icon opens.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        print("launcher: " + launch.getComponent().getClassName());
        open(launch);
        int quiet = 0;
        // t counts simulated milliseconds in 100 ms steps, so there are at most 600 ticks. quiet
        // reaching 30 means 3 s of simulated time with nothing new.
        for (int t = 0; t < 60_000 && quiet < 30 && !stack.isEmpty(); t += 100) {
            // Advances the looper clock by 100 ms and runs the tasks and delayed messages due in
            // that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10); // network replies come in on other threads
            // Any activity in step resets the quiet count to 0.
            quiet = step(app) ? 0 : quiet + 1;
        }
        if (stack.isEmpty()) {
            print("the app has closed");
        } else {
            Activity top = stack.peek().get();
            String now = texts(top.getWindow().getDecorView());
            // The final texts are printed only when they differ from those printed at open.
            print("stays at " + top.getClass().getSimpleName() + (now.equals(last) ? "" : ": " + now));
        }
    }
}
