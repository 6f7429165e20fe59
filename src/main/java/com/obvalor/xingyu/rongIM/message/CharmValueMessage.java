/*
 * Reports a seat's new charm value, with the seat position and the user id taken from the message
 * JSON.
 */
package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * A seated user's new charm value.
 */
@MessageTag(value = "room:charm", flag = MessageTag.NONE)
public class CharmValueMessage extends RoomMessage {
    /**
     * These are strings because they are copied as they come in the JSON.
     */
    private String position;
    private String userId;
    private String value;

    public CharmValueMessage(byte[] data) {
        super(data);
    }

    public String getPosition() {
        return position;
    }

    public String getUserId() {
        return userId;
    }

    public String getValue() {
        return value;
    }
}
