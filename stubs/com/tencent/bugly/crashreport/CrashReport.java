// Stand-in for Bugly's CrashReport. It sends nothing: on an uncaught crash it asks the strategy's
// callback for the report's extra fields and data, as the real one does before reporting, writes
// them to the log and hands the crash on to the handler that was there before.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class CrashReport {
    private static final String TAG = "CrashReport";
    // Bugly's crash type of a Java exception.
    private static final int JAVA_CRASH = 0;
    private static UserStrategy strategy;
    private static Thread.UncaughtExceptionHandler handler;

    /**
     * appId and isDebug are ignored and nothing is uploaded, unlike Bugly, which sends reports to
     * its service.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy userStrategy) {
        strategy = userStrategy;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous != null && previous == handler) {
            return;
        }
        handler = (thread, e) -> {
            report(e);
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        };
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    private static void report(Throwable e) {
        CrashHandleCallback callback = strategy == null ? null : strategy.callback;
        String type = e.getClass().getName();
        String message = e.getMessage();
        String stack = Log.getStackTraceString(e);
        Map<String, String> extra = null;
        byte[] data = null;
        if (callback != null) {
            extra = callback.onCrashHandleStart(JAVA_CRASH, type, message, stack);
            data = callback.onCrashHandleStart2GetExtraDatas(JAVA_CRASH, type, message, stack);
        }
        Log.e(TAG, "crash " + type + ": " + message + " extra " + extra
                + " data " + (data == null ? null : new String(data, StandardCharsets.UTF_8)) + "\n" + stack);
    }

    public static class UserStrategy {
        private CrashHandleCallback callback;

        public UserStrategy(Context context) {
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
            this.callback = callback;
        }
    }

    public static class CrashHandleCallback {
        public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }

        public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }
    }
}
