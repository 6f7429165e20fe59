package com.obvalor.xingyu.recommend.model;

import com.obvalor.base_library.model.UserInfo;

/**
 * A user on the noble ranking; status is the reward text shown beside them.
 */
public class GZBUserList extends UserInfo {

    /**
     * Extends UserInfo, so ranking rows reuse the common profile fields.
     */
    private String status;

    public String getStatus() {
        return status;
    }
}
