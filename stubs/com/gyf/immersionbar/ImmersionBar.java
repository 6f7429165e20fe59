// Stand-in for ImmersionBar: lays the activity's content under the status bar and makes the bar
// transparent. One bar per activity.
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public class ImmersionBar {
    private static final Map<Activity, ImmersionBar> BARS = new HashMap<>();
    private final Activity activity;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return BARS.computeIfAbsent(activity, ImmersionBar::new);
    }

    public static void destroy(Activity activity, Dialog dialog) {
        BARS.remove(activity);
    }

    public ImmersionBar statusBarView(View view) {
        // The view is ignored here; ImmersionBar sets its height to the status bar's so the
        // content below stays clear of the bar.
        return this;
    }

    public ImmersionBar transparentStatusBar() {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
