package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * Tells a user that they were kicked out of a room.
 */
@MessageTag(value = "room:kick", flag = MessageTag.NONE)
public class KickMemberMessage extends RoomMessage {
    /**
     * Carries only the room id; receiving it is the whole news.
     */
    public KickMemberMessage(byte[] data) {
        super(data);
    }
}
