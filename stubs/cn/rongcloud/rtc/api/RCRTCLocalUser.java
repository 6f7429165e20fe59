// Stand-in for the RongCloud RTC SDK's RCRTCLocalUser: publishes the default (microphone) stream while
// its room is joined.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;

import java.util.ArrayList;
import java.util.List;

public class RCRTCLocalUser {
    private final List<RCRTCOutputStream> streams = new ArrayList<>();
    private boolean joined = true;

    /**
     * This only adds the microphone stream to a local list and sends nothing, while the SDK
     * publishes the stream to the room.
     */
    public void publishDefaultStreams(IRCRTCResultCallback callback) {
        if (!joined) {
            callback.onFailed(RTCErrorCode.NOT_IN_ROOM);
            return;
        }
        if (streams.isEmpty()) {
            streams.add(RCRTCEngine.getInstance().getDefaultAudioStream());
        }
        callback.onSuccess();
    }

    public void unpublishDefaultStreams(IRCRTCResultCallback callback) {
        if (!joined) {
            callback.onFailed(RTCErrorCode.NOT_IN_ROOM);
            return;
        }
        streams.clear();
        callback.onSuccess();
    }

    void leave() {
        joined = false;
        streams.clear();
    }
}
