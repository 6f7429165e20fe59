/*
 * Robolectric tests for UIExt. The navigation bar height must equal the platform's
 * navigation_bar_height dimension and be positive. The change listener must report, in order,
 * bottom insets equal to that height or to zero, and ignore any other height.
 */
package com.zenvinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;
import android.graphics.Insets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UIExtTest {
    private final UIExt uiExt = new UIExt();

    /**
     * Only the bottom system-window inset is set, as a bottom navigation bar or keyboard would
     * give.
     */
    private static WindowInsets bottomInset(int bottom) {
        return new WindowInsets.Builder()
                .setSystemWindowInsets(Insets.of(0, 0, 0, bottom)).build();
    }

    @Test
    public void navigationBarHeightIsThePlatformDimen() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        int id = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        assertTrue(uiExt.getNavigationBarHeight(activity) > 0);
        assertEquals(activity.getResources().getDimensionPixelSize(id), uiExt.getNavigationBarHeight(activity));
    }

    @Test
    public void listenerReportsBarStateFromDispatchedInsets() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        int bar = uiExt.getNavigationBarHeight(activity);
        List<String> reports = new ArrayList<>();
        uiExt.isNavigationBarChanged(activity, (showing, bottom) -> reports.add(showing + ":" + bottom));
        View decor = activity.getWindow().getDecorView();

        decor.dispatchApplyWindowInsets(bottomInset(bar));
        decor.dispatchApplyWindowInsets(bottomInset(0));
        decor.dispatchApplyWindowInsets(bottomInset(bar * 3)); // a keyboard: not reported

        // With bar = 48 the reports are "true:48" then "false:0"; the 144 inset matches neither
        // case and must add nothing.
        assertEquals(List.of("true:" + bar, "false:0"), reports);
        assertFalse(reports.contains("false:" + bar * 3));
    }
}
