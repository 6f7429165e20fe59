package com.obvalor.xingyu.recommend.model;

/**
 * A comment a user left on a room; avatar is the user's nickname.
 */
public class RoomComment {
    private String avatar;
    private String content;
    /**
     * Kept as a string and shown as received next to the commenter's name.
     */
    private String createTime;

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
