package com.obvalor.base_library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetDrawableHelperTest {
    private static final int ON = android.R.drawable.star_big_on, OFF = android.R.drawable.star_big_off;

    @Test
    public void placesThePressedOrNormalDrawableOnOneSide() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        SetDrawableHelper.setLeftDrawable(view.getContext(), view, true, 2, ON, OFF);
        assertDrawables(view, ON, 0, 0);
        assertEquals(SizeUtils.dp2px(2), view.getCompoundDrawablePadding());

        SetDrawableHelper.setRightDrawable(view.getContext(), view, false, 2, ON, OFF);
        assertDrawables(view, 0, OFF, 0);
        SetDrawableHelper.setBottomDrawable(view.getContext(), view, true, 2, ON, OFF);
        assertDrawables(view, 0, 0, ON);
    }

    private static void assertDrawables(TextView view, int left, int right, int bottom) {
        Drawable[] d = view.getCompoundDrawables();
        assertNull(d[1]);
        int[] expected = {left, 0, right, bottom};
        for (int i : new int[]{0, 2, 3}) {
            if (expected[i] == 0) {
                assertNull(d[i]);
            } else {
                assertEquals(expected[i], shadowOf(d[i]).getCreatedFromResId());
                assertEquals(d[i].getMinimumWidth(), d[i].getBounds().width());
            }
        }
    }
}
