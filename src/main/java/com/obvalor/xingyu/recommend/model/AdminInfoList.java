/*
 * One row of a multi-type list: getItemType lets the multi-item adapter choose a layout for each
 * row. There are no setters, so all values arrive with the parsed data.
 */
package com.obvalor.xingyu.recommend.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the room's manager list: a section title (itemType 1) or a member (2 to 4).
 */
public class AdminInfoList implements MultiItemEntity {

    private int itemType;
    private String itemTitle;
    private UserInfoListBean userInfoList;

    /**
     * Required by MultiItemEntity; the adapter matches this value against the layouts registered
     * for each type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public UserInfoListBean getUserInfoList() {
        return userInfoList;
    }

    /**
     * The member's id and two separate image fields, profilePictureKey and avatar.
     */
    public static class UserInfoListBean {
        private int userId;
        private String profilePictureKey;
        private String avatar;

        public int getUserId() {
            return userId;
        }

        public String getProfilePictureKey() {
            return profilePictureKey;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
