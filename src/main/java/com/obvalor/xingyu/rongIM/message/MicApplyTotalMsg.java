package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * Tells a room's managers how many users wait in the mic queue.
 */
@MessageTag(value = "room:micApplyTotal", flag = MessageTag.NONE)
public class MicApplyTotalMsg extends RoomMessage {
    /**
     * Sent as a string, not a number; null when the JSON has no "total" key.
     */
    private String total;

    public MicApplyTotalMsg(byte[] data) {
        super(data);
    }

    public String getTotal() {
        return total;
    }
}
