package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * Charm values in a room turned on ("1") or off.
 */
@MessageTag(value = "room:charmState", flag = MessageTag.NONE)
public class CharmValueStateMessage extends RoomMessage {
    /**
     * Compare with "1", since the status is a string, not a number or boolean.
     */
    private String status;

    public CharmValueStateMessage(byte[] data) {
        super(data);
    }

    public String getStatus() {
        return status;
    }
}
