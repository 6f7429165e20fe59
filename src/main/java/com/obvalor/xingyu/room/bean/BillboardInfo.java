/*
 * Holds one billboard entry parsed by Gson: the avatar, a level, two picture keys and a value,
 * each bound to its JSON key through @SerializedName.
 */
package com.obvalor.xingyu.room.bean;

import com.google.gson.annotations.SerializedName;

public class BillboardInfo {

    @SerializedName("avatar")
    private String avatar;
    /**
     * Integer, so it is null when the key is absent.
     */
    @SerializedName("level")
    private Integer level;
    @SerializedName("profilePictureKey")
    private String profilePictureKey;
    @SerializedName("rankPictureKey")
    private String rankPictureKey;
    /**
     * value is a String, so it is stored as text and must be parsed before any arithmetic.
     */
    @SerializedName("value")
    private String value;

    @Override
    public String toString() {
        // For example, level 5 and value 100 print as ..., level=5, ..., value='100'}, with
        // strings quoted and the level bare.
        return "BillboardInfo{" +
                "avatar='" + avatar + '\'' +
                ", level=" + level +
                ", profilePictureKey='" + profilePictureKey + '\'' +
                ", rankPictureKey='" + rankPictureKey + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getProfilePictureKey() {
        return profilePictureKey;
    }

    public void setProfilePictureKey(String profilePictureKey) {
        this.profilePictureKey = profilePictureKey;
    }

    public String getRankPictureKey() {
        return rankPictureKey;
    }

    public void setRankPictureKey(String rankPictureKey) {
        this.rankPictureKey = rankPictureKey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
