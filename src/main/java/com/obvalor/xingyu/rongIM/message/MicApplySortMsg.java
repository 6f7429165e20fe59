package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * Tells a queued user their place in the mic queue.
 */
@MessageTag(value = "room:micApplySort", flag = MessageTag.NONE)
public class MicApplySortMsg extends RoomMessage {
    /**
     * A string on the wire, not a number; null when the JSON leaves it out.
     */
    private String sort;

    public MicApplySortMsg(byte[] data) {
        super(data);
    }

    public String getSort() {
        return sort;
    }
}
