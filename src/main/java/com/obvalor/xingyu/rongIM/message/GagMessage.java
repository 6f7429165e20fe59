package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * Tells a user that managers muted ("add") or unmuted them in a room.
 */
@MessageTag(value = "room:gag", flag = MessageTag.NONE)
public class GagMessage extends RoomMessage {
    /**
     * Gson reads it under this field name, so renaming it changes the wire format.
     */
    private String operationType;

    public GagMessage(byte[] data) {
        super(data);
    }

    public String getOperationType() {
        return operationType;
    }
}
