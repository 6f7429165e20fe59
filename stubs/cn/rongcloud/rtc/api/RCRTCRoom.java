// Stand-in for the RongCloud RTC SDK's RCRTCRoom: the joined room, its local user and whether the other
// users' audio is muted here.
package cn.rongcloud.rtc.api;

public class RCRTCRoom {
    private final String roomId;
    private final RCRTCLocalUser localUser;
    private boolean remoteAudioMuted;

    RCRTCRoom(String roomId, RCRTCLocalUser localUser) {
        this.roomId = roomId;
        this.localUser = localUser;
    }

    public RCRTCLocalUser getLocalUser() {
        return localUser;
    }

    /**
     * Only records the flag in this stub; the SDK stops playing the other users' audio.
     */
    public void muteAllRemoteAudio(boolean mute) {
        remoteAudioMuted = mute;
    }
}
