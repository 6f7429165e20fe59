package com.obvalor.xingyu.recommend.model;

import com.obvalor.base_library.model.UserInfo;

/**
 * The week-star gift ranking: each entry is a user and the number of gifts they sent.
 */
public class WeekStarUserList {

    /**
     * The outer class has no fields of its own; ranking entries are this nested type.
     */
    public static class GiftARankingBean {
        private UserInfoBean userInfo;
        /**
         * The number of gifts the user sent.
         */
        private int score;

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public int getScore() {
            return score;
        }

        public static class UserInfoBean extends UserInfo {
        }
    }
}
