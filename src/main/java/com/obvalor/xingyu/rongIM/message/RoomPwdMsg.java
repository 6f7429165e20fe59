/*
 * Reports whether a room now has a password, decoded from the message JSON.
 */
package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * A room's password was set (1) or removed (0).
 */
@MessageTag(value = "room:pwd", flag = MessageTag.NONE)
public class RoomPwdMsg extends RoomMessage {
    /**
     * It is 1 when a password was set and 0 when it was removed.
     */
    private int existPwd;

    public RoomPwdMsg(byte[] data) {
        super(data);
    }

    public int getExistPwd() {
        return existPwd;
    }
}
