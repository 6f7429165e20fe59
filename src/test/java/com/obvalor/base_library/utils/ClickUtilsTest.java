/*
 * Checks the repeat-tap guard of the shared ClickUtils instance by moving the Robolectric clock
 * between calls.
 */
package com.obvalor.base_library.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ClickUtilsTest {
    @Test
    public void tapWithin500msOfTheLastAcceptedOneIsARepeat() {
        ClickUtils clicks = ClickUtils.getInstance();
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        assertFalse(clicks.isConnectDots());
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        assertTrue(clicks.isConnectDots());
        // Trace: a tap at 500 is accepted, a tap at 800 is 300 ms later and counts as a repeat,
        // and a tap at 1100 is 600 ms after the last accepted tap, so it passes.
        ShadowSystemClock.advanceBy(Duration.ofMillis(300));
        assertFalse(clicks.isConnectDots());
    }
}
