// Stand-in for the RongCloud RTC SDK's RCRTCMicOutputStream: the microphone stream; keeps its muted
// state (no audio device).
package cn.rongcloud.rtc.api.stream;

public class RCRTCMicOutputStream extends RCRTCOutputStream {
    private boolean microphoneDisabled;

    /**
     * Only stores the flag in this stub; the SDK stops sending microphone audio.
     */
    public void setMicrophoneDisable(boolean disable) {
        microphoneDisabled = disable;
    }
}
