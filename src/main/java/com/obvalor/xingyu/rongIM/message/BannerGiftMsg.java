/*
 * Carries a gift banner for one receiver. The giver's picture and name, the gift picture, the
 * count and the room number are filled from the message JSON.
 */
package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * A banner for a gift given to one user.
 */
@MessageTag(value = "room:bannerGift", flag = MessageTag.NONE)
public class BannerGiftMsg extends RoomMessage {
    /**
     * This field and those below are set by RoomMessage's byte[] constructor from the JSON keys
     * with the same names. A missing key leaves null, or 0 for num.
     */
    private String giftPic;
    private String giverPic;
    private String giverName;
    private String accepterName;
    private int num;
    private String roomNo;

    public BannerGiftMsg(byte[] data) {
        super(data);
    }

    public String getGiftPic() {
        return giftPic;
    }

    public String getGiverPic() {
        return giverPic;
    }

    public String getGiverName() {
        return giverName;
    }

    public String getAccepterName() {
        return accepterName;
    }

    public int getNum() {
        return num;
    }

    public String getRoomNo() {
        return roomNo;
    }
}
