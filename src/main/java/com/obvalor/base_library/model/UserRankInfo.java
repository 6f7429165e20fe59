/*
 * A rank's name and picture key, both null until filled by reflection, since no setter exists.
 */
package com.obvalor.base_library.model;

public class UserRankInfo {
    private String rankName;
    private String rankPictureKey;

    public String getRankName() {
        return rankName;
    }

    public String getRankPictureKey() {
        return rankPictureKey;
    }
}
