package com.obvalor.xingyu.rongIM.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

/**
 * The result of joining or leaving the room's voice session. isHost tells the managers whether
 * the caller is the room's owner.
 */
public interface onJoinRoomCallback {
    boolean isHost();

    /**
     * Every call made in RoomManager passes true.
     */
    void onSuccess(boolean isRelease);

    void onFail(RTCErrorCode code);
}
