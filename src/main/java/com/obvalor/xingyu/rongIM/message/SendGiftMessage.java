package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * A gift sent in a room's chat, or a system line the room shows; tag names its animation.
 */
@MessageTag(value = "room:gift", flag = MessageTag.NONE)
public class SendGiftMessage extends RoomMessage {
    private String content;
    private String tag;

    /**
     * For outgoing messages: encode writes these three fields as JSON.
     */
    public SendGiftMessage(String roomId, String content, String tag) {
        this.roomId = roomId;
        this.content = content;
        this.tag = tag;
    }

    /**
     * For received messages: fields missing from the JSON stay null.
     */
    public SendGiftMessage(byte[] data) {
        super(data);
    }

    public String getContent() {
        return content;
    }

    public String getTag() {
        return tag;
    }
}
