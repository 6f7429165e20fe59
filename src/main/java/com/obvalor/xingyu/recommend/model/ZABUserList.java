package com.obvalor.xingyu.recommend.model;

import com.obvalor.base_library.model.UserInfo;

/**
 * A gift record on the true-love list: who gave how many of which gift to whom.
 */
public class ZABUserList {

    private GiverBean giver;
    private AccepterBean accepter;
    private GiftBean gift;
    /**
     * How many of the gift were given.
     */
    private int number;

    public GiverBean getGiver() {
        return giver;
    }

    public AccepterBean getAccepter() {
        return accepter;
    }

    public GiftBean getGift() {
        return gift;
    }

    public int getNumber() {
        return number;
    }

    public static class GiverBean extends UserInfo {
    }

    public static class AccepterBean extends UserInfo {
    }

    public static class GiftBean {
        private String giftPictureKey;

        public String getGiftPictureKey() {
            return giftPictureKey;
        }
    }
}
