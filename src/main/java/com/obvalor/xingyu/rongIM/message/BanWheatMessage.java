package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * Tells a seated user that managers banned ("add") or allowed their microphone.
 */
@MessageTag(value = "room:banWheat", flag = MessageTag.NONE)
public class BanWheatMessage extends RoomMessage {
    private String operationType;

    /**
     * The only constructor takes the received bytes, and no field has a setter here.
     */
    public BanWheatMessage(byte[] data) {
        super(data);
    }

    public String getOperationType() {
        return operationType;
    }
}
