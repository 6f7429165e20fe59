package com.obvalor.xingyu.room.bean;

/**
 * A user kicked out of a room: when (createTime) and by whom (createUser, a nickname).
 */
public class RoomKickInfo {
    /**
     * Boxed, so a missing id stays null instead of 0.
     */
    private Integer userId;
    private String avatar;
    private String profilePictureKey;
    /**
     * Kept as the string it arrives as; nothing here parses it.
     */
    private String createTime;
    private String createUser;

    public Integer getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }
}
