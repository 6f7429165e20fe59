/*
 * Checks that SetDrawableHelper puts one of two drawables on a single side of a TextView and sets
 * the drawable padding in dp. The first drawable is used when the flag is true and the second when
 * it is false.
 */
package com.obvalor.base_library.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetDrawableHelperTest {
    /**
     * Two framework icons, used only as distinct resource ids that the drawable shadow can report
     * back.
     */
    private static final int ON = android.R.drawable.star_big_on, OFF = android.R.drawable.star_big_off;

    @Test
    public void placesThePressedOrNormalDrawableOnOneSide() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        SetDrawableHelper.setLeftDrawable(view.getContext(), view, true, 2, ON, OFF);
        assertEquals(SizeUtils.dp2px(2), view.getCompoundDrawablePadding());
        assertArrayEquals(new int[]{ON, 0, 0, 0}, sides(view));
        // After the right side is set, the left slot reads 0 again, so each call leaves only its
        // own side drawn.
        SetDrawableHelper.setRightDrawable(view.getContext(), view, false, 2, ON, OFF);
        assertArrayEquals(new int[]{0, 0, OFF, 0}, sides(view));
        SetDrawableHelper.setBottomDrawable(view.getContext(), view, true, 2, ON, OFF);
        assertArrayEquals(new int[]{0, 0, 0, ON}, sides(view));
    }

    /**
     * Maps the four compound drawables, in left, top, right, bottom order, to the resource each
     * was created from. A null drawable reads 0, and so does one with empty bounds, which draws
     * nothing.
     */
    private static int[] sides(TextView view) {
        int[] ids = new int[4];
        Drawable[] drawables = view.getCompoundDrawables();
        for (int i = 0; i < 4; i++) {
            ids[i] = drawables[i] == null || drawables[i].getBounds().isEmpty() ? 0 : shadowOf(drawables[i]).getCreatedFromResId();
        }
        return ids;
    }
}
