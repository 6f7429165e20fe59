// Stand-in for the RongCloud RTC SDK's RCRTCEngine: joins and leaves one room at a time and keeps the
// microphone stream's state, with no audio; the speaker goes through the platform AudioManager.
package cn.rongcloud.rtc.api;

import android.content.Context;
import android.media.AudioManager;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;

public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();
    private final RCRTCMicOutputStream audioStream = new RCRTCMicOutputStream();
    private AudioManager audioManager;
    private RCRTCRoom room;

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    /**
     * The config argument is ignored here, while the SDK applies it to the engine; init only
     * stores the AudioManager, and joinRoom takes a null one to mean init never ran.
     */
    public void init(Context context, RCRTCConfig config) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void joinRoom(String roomId, IRCRTCResultDataCallback<RCRTCRoom> callback) {
        if (audioManager == null) {
            callback.onFailed(RTCErrorCode.ENGINE_NOT_INIT);
        } else if (room != null) {
            callback.onFailed(RTCErrorCode.ALREADY_IN_ROOM);
        } else {
            room = new RCRTCRoom(roomId, new RCRTCLocalUser());
            callback.onSuccess(room);
        }
    }

    public void leaveRoom(IRCRTCResultCallback callback) {
        if (room == null) {
            callback.onFailed(RTCErrorCode.NOT_IN_ROOM);
            return;
        }
        room.getLocalUser().leave();
        room = null;
        callback.onSuccess();
    }

    public RCRTCRoom getRoom() {
        return room;
    }

    public RCRTCMicOutputStream getDefaultAudioStream() {
        return audioStream;
    }

    public void enableSpeaker(boolean enable) {
        audioManager.setSpeakerphoneOn(enable);
    }
}
