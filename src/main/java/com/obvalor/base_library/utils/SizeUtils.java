package com.obvalor.base_library.utils;

import android.content.res.Resources;

/**
 * Sizes in the system's display density, for callers without a Context.
 */
public class SizeUtils {
    public static int dp2px(float dpValue) {
        // Uses the system's density, rounding as DpUtils does: 10dp at density 2.75 gives 28.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
