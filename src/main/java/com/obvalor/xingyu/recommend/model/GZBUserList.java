package com.obvalor.xingyu.recommend.model;

import com.obvalor.base_library.model.UserLevelInfo;
import com.obvalor.base_library.model.UserRankInfo;

/**
 * A user on the noble ranking; status is the reward text shown beside them.
 */
public class GZBUserList {

    private String avatar;
    private String status;
    private String gender;
    private String profilePictureKey;
    private UserLevelInfo levelObj;
    private UserRankInfo rank;

    public String getAvatar() {
        return avatar;
    }

    public String getStatus() {
        return status;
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
