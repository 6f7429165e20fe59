package com.obvalor.xingyu.recommend.model;

import com.obvalor.base_library.model.UserLevelInfo;
import com.obvalor.base_library.model.UserRankInfo;

/**
 * A gift record on the true-love list: who gave how many of which gift to whom.
 */
public class ZABUserList {

    private GiverBean giver;
    private AccepterBean accepter;
    private GiftBean gift;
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

    public static class GiverBean {
        private String avatar;
        private String gender;
        private String profilePictureKey;
        private UserLevelInfo levelObj;
        private UserRankInfo rank;

        public String getAvatar() {
            return avatar;
        }

        public String getGender() {
            return gender;
        }

        public String getProfilePictureKey() {
            return profilePictureKey;
        }

        public UserLevelInfo getLevelObj() {
            return levelObj;
        }

        public UserRankInfo getRank() {
            return rank;
        }
    }

    public static class AccepterBean {
        private String gender;
        private String profilePictureKey;

        public String getGender() {
            return gender;
        }

        public String getProfilePictureKey() {
            return profilePictureKey;
        }
    }

    public static class GiftBean {
        private String giftPictureKey;

        public String getGiftPictureKey() {
            return giftPictureKey;
        }
    }
}
