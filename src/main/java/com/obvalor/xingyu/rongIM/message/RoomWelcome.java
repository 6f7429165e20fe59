package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * A welcome line shown in a room's chat when a user comes in.
 */
@MessageTag(value = "room:welcome", flag = MessageTag.NONE)
public class RoomWelcome extends RoomMessage {
    /**
     * The text as sent; null if the JSON carries no "msg".
     */
    private String msg;

    public RoomWelcome(byte[] data) {
        super(data);
    }

    public String getMsg() {
        return msg;
    }
}
