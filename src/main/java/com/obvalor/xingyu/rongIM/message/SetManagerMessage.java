package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * Tells a user their new role in a room.
 */
@MessageTag(value = "room:setManager", flag = MessageTag.NONE)
public class SetManagerMessage extends RoomMessage {
    /**
     * The role code as sent; 0 when the JSON omits it.
     */
    private int managerType;

    public SetManagerMessage(byte[] data) {
        super(data);
    }

    public int getManagerType() {
        return managerType;
    }
}
