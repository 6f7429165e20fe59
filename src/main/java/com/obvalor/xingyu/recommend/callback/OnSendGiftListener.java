package com.obvalor.xingyu.recommend.callback;

import java.util.List;

import io.rong.imlib.model.Message;

/**
 * giftMessages: the chat lines that tell the room of the gift, one per receiver.
 */
public interface OnSendGiftListener {
    /**
     * count arrives as a String; onSendGiftSingle names a single receiver.
     */
    void onSendGift(int giftId, String giftName, String count, List<Message> giftMessages);

    void onSendGiftSingle(int giftId, String giftName, String userId, List<Message> giftMessages);
}
