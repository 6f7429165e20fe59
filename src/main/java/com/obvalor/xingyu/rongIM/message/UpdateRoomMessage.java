package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * Tells a room's members that its settings changed.
 */
@MessageTag(value = "room:update", flag = MessageTag.NONE)
public class UpdateRoomMessage extends RoomMessage {
    /**
     * Carries only the room id; the new settings are not inside it.
     */
    public UpdateRoomMessage(byte[] data) {
        super(data);
    }
}
