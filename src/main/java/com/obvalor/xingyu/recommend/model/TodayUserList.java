package com.obvalor.xingyu.recommend.model;

import com.obvalor.base_library.model.UserInfo;

/**
 * A user on today's charm ranking with their score.
 */
public class TodayUserList {

    private UserInfoBean userInfo;
    private int score;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public int getScore() {
        return score;
    }

    /**
     * Only a typed holder for the common UserInfo fields.
     */
    public static class UserInfoBean extends UserInfo {
    }
}
