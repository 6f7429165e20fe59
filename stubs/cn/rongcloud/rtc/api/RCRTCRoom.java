// Stand-in for the RongCloud RTC SDK's RCRTCRoom: the joined room and its local user.
package cn.rongcloud.rtc.api;

public class RCRTCRoom {
    private final String roomId;
    private final RCRTCLocalUser localUser;

    RCRTCRoom(String roomId, RCRTCLocalUser localUser) {
        this.roomId = roomId;
        this.localUser = localUser;
    }

    public String getRoomId() {
        return roomId;
    }

    public RCRTCLocalUser getLocalUser() {
        return localUser;
    }
}
