package com.obvalor.xingyu.rongIM.callback;

/**
 * Told when the member sheet's last queued user has been taken up a seat.
 */
public interface RoomMemberCallback {
    /**
     * No seat or user is passed with this call.
     */
    void onClickConnect();
}
