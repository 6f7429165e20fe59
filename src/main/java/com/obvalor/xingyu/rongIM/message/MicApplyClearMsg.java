package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * Tells a user that they left the mic queue.
 */
@MessageTag(value = "room:micApplyClear", flag = MessageTag.NONE)
public class MicApplyClearMsg extends RoomMessage {
    /**
     * Carries only the room id; receiving it is the whole news.
     */
    public MicApplyClearMsg(byte[] data) {
        super(data);
    }
}
