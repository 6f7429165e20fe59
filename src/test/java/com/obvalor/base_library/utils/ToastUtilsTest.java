/*
 * Checks ToastUtils. Plain toasts reuse one Toast object and only change its text. The custom
 * toast shows its message in its own TextView and uses the long duration.
 */
package com.obvalor.base_library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {
    @Test
    public void laterToastReplacesTheTextOfTheSameToast() {
        ToastUtils.showToast("进入房间失败");
        Toast first = ShadowToast.getLatestToast();
        ToastUtils.showToast("排麦成功");
        // Asserting the same instance, and not a second toast, means a quick run of messages shows
        // only the latest text.
        assertSame(first, ShadowToast.getLatestToast());
        assertEquals("排麦成功", ShadowToast.getTextOfLatestToast());

        ToastUtils.showCustomToast(RuntimeEnvironment.getApplication(), "设置成功");
        Toast custom = ShadowToast.getLatestToast();
        assertEquals("设置成功", ((TextView) custom.getView()).getText().toString());
        assertEquals(Toast.LENGTH_LONG, custom.getDuration());
    }
}
