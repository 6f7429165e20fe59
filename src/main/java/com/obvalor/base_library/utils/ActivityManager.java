package com.obvalor.base_library.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the activities that register themselves, most recent last.
 */
public class ActivityManager {
    private static ActivityManager instance;
    /**
     * Holds each activity until finishActivity pops it.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityManager getAppInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    /**
     * Adding the same activity twice keeps two entries.
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Finishes the activity added last and forgets it.
     */
    public void finishActivity() {
        // With nothing registered this does nothing.
        if (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }
}
