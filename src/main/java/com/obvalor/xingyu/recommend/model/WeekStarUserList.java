package com.obvalor.xingyu.recommend.model;

import com.obvalor.base_library.model.UserLevelInfo;
import com.obvalor.base_library.model.UserRankInfo;

import java.util.List;

/**
 * The week-star gift ranking: each entry is a user and the number of gifts they sent.
 */
public class WeekStarUserList {

    public static class GiftARankingBean {
        private UserInfoBean userInfo;
        private int score;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public int getScore() {
            return score;
        }

        public static class UserInfoBean {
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
    }
}
