package com.obvalor.base_library.utils;

import android.os.SystemClock;

/**
 * Tells a tap that comes too soon after the last accepted one.
 */
public class ClickUtils {
    /**
     * Milliseconds. One instance serves the whole app, so a tap on one view blocks a tap on
     * another within it.
     */
    private static final long MIN_INTERVAL = 500;
    private static ClickUtils instance;
    /**
     * One interval back, so even a tap at clock 0 is accepted: 0 - (-500) is not below 500.
     */
    private long lastClickTime = -MIN_INTERVAL;

    public static ClickUtils getInstance() {
        if (instance == null) {
            instance = new ClickUtils();
        }
        return instance;
    }

    /**
     * @return true when this tap follows the last accepted one within 500ms, and is to be ignored
     */
    public boolean isConnectDots() {
        long now = SystemClock.elapsedRealtime();
        // The clock never runs back on a device; under the test host it restarts with each test.
        if (now >= lastClickTime && now - lastClickTime < MIN_INTERVAL) {
            // A rejected tap leaves lastClickTime alone: taps at 0, 300 and 600ms give accept,
            // reject, accept.
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
