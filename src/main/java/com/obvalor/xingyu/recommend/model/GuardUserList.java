package com.obvalor.xingyu.recommend.model;

import com.obvalor.base_library.model.UserLevelInfo;
import com.obvalor.base_library.model.UserRankInfo;

/**
 * A guard pair on the guard ranking: the giver guards the accepter with a score.
 */
public class GuardUserList {

    private GiverBean giver;
    private AccepterBean accepter;
    private int score;

    public GiverBean getGiver() {
        return giver;
    }

    public AccepterBean getAccepter() {
        return accepter;
    }

    public int getScore() {
        return score;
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
}
