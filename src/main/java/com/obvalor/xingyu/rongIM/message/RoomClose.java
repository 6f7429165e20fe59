package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * Tells a room's members that it was closed.
 */
@MessageTag(value = "room:close", flag = MessageTag.NONE)
public class RoomClose extends RoomMessage {
    /**
     * Decodes only the room id; receiving it is the whole news.
     */
    public RoomClose(byte[] data) {
        super(data);
    }
}
