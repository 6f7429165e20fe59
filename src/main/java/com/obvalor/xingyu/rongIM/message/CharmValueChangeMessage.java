package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * A user's charm value in a room was cleared; target -1 for every user.
 */
@MessageTag(value = "room:charmChange", flag = MessageTag.NONE)
public class CharmValueChangeMessage extends RoomMessage {
    /**
     * The target is an int here, while CharmValueMessage carries its ids as strings.
     */
    private int target;

    public CharmValueChangeMessage(byte[] data) {
        super(data);
    }

    public int getTarget() {
        return target;
    }
}
