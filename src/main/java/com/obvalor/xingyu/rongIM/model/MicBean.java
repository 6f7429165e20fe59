package com.obvalor.xingyu.rongIM.model;

import com.obvalor.base_library.model.UserInfo;

/**
 * One seat of a room as its seat entry holds it (JSON): the seat, its state, the seated user's id
 * (empty when free), the seated user's profile and charm value.
 */
public class MicBean implements Comparable<MicBean> {
    private String userId;
    private int position;
    private int state;
    private UserInfo info;
    /**
     * Kept as the string stored in the seat entry, not a number.
     */
    private String charmValue;

    public String getUserId() {
        return userId;
    }

    public int getPosition() {
        return position;
    }

    public int getState() {
        return state;
    }

    public UserInfo getInfo() {
        return info;
    }

    public String getCharmValue() {
        return charmValue;
    }

    /**
     * Returns null, not an exception, when the entry has no profile.
     */
    public String getPortrait() {
        return info == null ? null : info.getProfilePictureKey();
    }

    @Override
    public int compareTo(MicBean other) {
        // Orders seats by position only. Integer.compare avoids the overflow that subtraction
        // could hit.
        return Integer.compare(position, other.position);
    }

    @Override
    public String toString() {
        return "MicBean{userId='" + userId + "', position=" + position + ", state=" + state + ", info=" + info + "}";
    }
}
