/*
 * Converts dp to pixels for the context's screen, rounding by adding 0.5 before the cast: 120dp at
 * density 2.75 gives (int)(330 + 0.5) = 330.
 */
package com.obvalor.base_library.utils;

import android.content.Context;

public class DpUtils {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
