/*
 * Announces a gift to every room; RoomMessage's byte[] constructor decodes its JSON into the
 * fields.
 */
package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * A gift announced to every room.
 */
@MessageTag(value = "room:broadcastGift", flag = MessageTag.NONE)
public class SendBroadcastGiftMessage extends RoomMessage {
    private String content;

    public SendBroadcastGiftMessage(byte[] data) {
        super(data);
    }
}
