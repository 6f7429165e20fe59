/*
 * Builds a seat avatar outside any layout and checks its overlay views after a series of calls,
 * then its speaking ring.
 */
package com.obvalor.base_library.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.obvalor.base_library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CustomDynamicAvatarTest {
    @Test
    public void seatShowsCharmOverlaysAndSpeakingRingAsTold() {
        CustomDynamicAvatar seat = new CustomDynamicAvatar(RuntimeEnvironment.getApplication(), null);
        seat.charmSwitch(true);
        seat.lockMic();
        seat.banMic();
        seat.unLockMic();
        // After lock, ban and then unlock, the test expects the charm overlay to stay visible
        // while both the lock and the ban overlays are hidden.
        assertEquals(View.VISIBLE, seat.findViewById(R.id.baselib_avatar_charm).getVisibility());
        assertEquals(View.GONE, seat.findViewById(R.id.baselib_avatar_lock).getVisibility());
        assertEquals(View.GONE, seat.findViewById(R.id.baselib_avatar_ban).getVisibility());

        View ring = seat.findViewById(R.id.baselib_avatar_speak);
        seat.startSpeak();
        // Running the main looper for 400 ms lets the ring's animation advance, so its scale has
        // moved away from 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, ring.getVisibility());
        assertNotEquals(1f, ring.getScaleX(), 0.01f);
        // Stopping hides the ring at once, with no looper run in between.
        seat.stopSpeak();
        assertEquals(View.GONE, ring.getVisibility());
    }
}
