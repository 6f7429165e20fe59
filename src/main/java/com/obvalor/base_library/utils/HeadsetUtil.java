/*
 * The two Bluetooth checks share isProfileConnected, which asks the default adapter for the state
 * of one profile; the wired check asks AudioManager instead.
 */
package com.obvalor.base_library.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;

/**
 * Whether sound can go to a headset: Bluetooth (A2DP or headset profile) or wired.
 */
public class HeadsetUtil {
    public static boolean hasBluetoothA2dpConnected() {
        return isProfileConnected(BluetoothProfile.A2DP);
    }

    public static boolean hasBluetoothHeadSetConnected() {
        return isProfileConnected(BluetoothProfile.HEADSET);
    }

    public static boolean isWiredHeadsetOn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager.isWiredHeadsetOn();
    }

    private static boolean isProfileConnected(int profile) {
        // A device without Bluetooth has no adapter, and a switched-off adapter connects nothing.
        // Both cases give false, as does any state other than STATE_CONNECTED, such as connecting.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled()
                && adapter.getProfileConnectionState(profile) == BluetoothProfile.STATE_CONNECTED;
    }
}
