package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * Tells a room's members to clear the public chat.
 */
@MessageTag(value = "room:clearChat", flag = MessageTag.NONE)
public class ClearChatMessage extends RoomMessage {
    /**
     * Carries only the room id, decoded from the message's JSON.
     */
    public ClearChatMessage(byte[] data) {
        super(data);
    }
}
