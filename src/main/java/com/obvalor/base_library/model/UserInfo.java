/*
 * Read-only profile data with no setters and no constructor that fills the fields. The fields
 * therefore stay 0 or null unless something sets them by reflection, as a JSON parser such as Gson
 * does.
 */
package com.obvalor.base_library.model;

/**
 * A user's public profile. avatar holds the nickname, profilePictureKey the picture.
 */
public class UserInfo {
    private int userId;
    private String avatar;
    private String profilePictureKey;
    private String gender;
    private int age;
    /**
     * A profile without level or rank data leaves these null, so callers check them before
     * reading.
     */
    private UserLevelInfo levelObj;
    private UserRankInfo rank;

    public int getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public UserLevelInfo getLevelObj() {
        return levelObj;
    }

    public UserRankInfo getRank() {
        return rank;
    }
}
