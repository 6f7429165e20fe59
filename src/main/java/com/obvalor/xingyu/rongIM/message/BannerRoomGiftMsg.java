/*
 * Carries a gift banner for a whole room, with a title in place of the receiver's name. Its fields
 * are decoded from the message JSON.
 */
package com.obvalor.xingyu.rongIM.message;

import io.rong.imlib.MessageTag;

/**
 * A banner for a gift given to a whole room.
 */
@MessageTag(value = "room:bannerRoomGift", flag = MessageTag.NONE)
public class BannerRoomGiftMsg extends RoomMessage {
    /**
     * RoomMessage's byte[] constructor fills this field and those below by their names. A key
     * absent from the JSON leaves null, or 0 for num.
     */
    private String giftPic;
    private String giverPic;
    private String giverName;
    private String title;
    private int num;
    private String roomNo;

    public BannerRoomGiftMsg(byte[] data) {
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

    public String getTitle() {
        return title;
    }

    public int getNum() {
        return num;
    }

    public String getRoomNo() {
        return roomNo;
    }
}
