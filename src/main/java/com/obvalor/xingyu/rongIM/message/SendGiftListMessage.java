package com.obvalor.xingyu.rongIM.message;

import java.util.List;

import io.rong.imlib.MessageTag;

/**
 * The chat lines of gifts given in a room, with the animation to play.
 */
@MessageTag(value = "room:giftList", flag = MessageTag.NONE)
public class SendGiftListMessage extends RoomMessage {
    private String tag;
    /**
     * One entry per chat line; null rather than empty when the JSON has no "list".
     */
    private List<String> list;

    public SendGiftListMessage(byte[] data) {
        super(data);
    }

    public String getTag() {
        return tag;
    }

    public List<String> getList() {
        return list;
    }
}
