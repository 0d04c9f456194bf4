/*
 * Keeps one process-wide list of Activities that callers add and remove, and can finish them all
 * at once.
 */
package com.ixvera.base.manage;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的 Activity 列表
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        // remove drops only the first matching entry, so an Activity added twice needs two
        // removals.
        activities.remove(activity);
    }

    public void killAllActivity() {
        // Iterates a copy, so a removeActivity call made while an Activity finishes cannot disturb
        // the loop; Activities that are already finishing are skipped.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
