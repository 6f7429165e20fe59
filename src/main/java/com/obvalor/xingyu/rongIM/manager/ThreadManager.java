/*
 * Gives callers one shared Handler on the main looper for running work on the UI thread. Immediate
 * requests run inline when the caller is already on the main thread, and delayed ones are always
 * posted.
 */
package com.obvalor.xingyu.rongIM.manager;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: at once when called there, otherwise posted to it.
 */
public class ThreadManager {
    private static final ThreadManager INSTANCE = new ThreadManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    public void runOnUIThread(Runnable runnable) {
        // This compares loopers to tell whether the current thread is the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * The work is posted even when the caller is on the main thread, so removeCallbacks can cancel
     * it before the delay ends.
     */
    public void runOnUIThread(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public void removeCallbacks(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }
}
