/*
 * Reports a room's new heat value, decoded from the message JSON.
 */
package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * A room's new heat (popularity) value.
 */
@MessageTag(value = "room:heat", flag = MessageTag.NONE)
public class HeatValueMsg extends RoomMessage {
    /**
     * It stays 0 when the JSON has no heatValue key.
     */
    private int heatValue;

    public HeatValueMsg(byte[] data) {
        super(data);
    }

    public int getHeatValue() {
        return heatValue;
    }
}
