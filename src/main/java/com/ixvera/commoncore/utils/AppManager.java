/*
 * Process-wide register of open Activities, kept in a Stack but used as a plain list. Callers add
 * and pop entries, while popOneActivity and finishAllActivity also finish them.
 */
package com.ixvera.commoncore.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 出栈 (不关闭)
     */
    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 关闭并移除指定类的 Activity
     */
    public void popOneActivity(Class<?> cls) {
        // Matches the exact class only, so subclasses stay open. Every matching instance is
        // finished and removed, and iterating a copy keeps the removals from disturbing the loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activity.finish();
                activityStack.remove(activity);
            }
        }
    }

    void finishAllActivity() {
        // Package-private, so code outside this package reaches it through
        // ActivityManagerUtils.clear; Activities that are already finishing are not finished
        // again.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
