/*
 * Posts each toast to the UI thread through ThreadManager and builds it on the application
 * context, so no activity has to be alive.
 */
package com.obvalor.xingyu.rongIM.util;

import android.widget.Toast;

import com.obvalor.base_library.base.BaseApplication;
import com.obvalor.xingyu.rongIM.manager.ThreadManager;

/**
 * Shows a short toast from any thread.
 */
public class ToastUtil {
    public static void showToast(String text) {
        ThreadManager.getInstance().runOnUIThread(() ->
                Toast.makeText(BaseApplication.getInstance(), text, Toast.LENGTH_SHORT).show());
    }
}
