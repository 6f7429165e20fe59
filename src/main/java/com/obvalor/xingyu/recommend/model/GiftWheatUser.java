/*
 * A seated user offered as a gift receiver: position is the seat, and the nested userInfo carries
 * only a picture key. selector is the one mutable field, toggled as receivers are picked.
 */
package com.obvalor.xingyu.recommend.model;

/**
 * A seated user who can receive a gift; selector marks the chosen receivers.
 */
public class GiftWheatUser {

    private int position;
    private UserInfoBean userInfo;
    private boolean selector;

    public int getPosition() {
        return position;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public boolean isSelector() {
        return selector;
    }

    /**
     * The only setter; the rest of the object is read-only.
     */
    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public static class UserInfoBean {
        private String profilePictureKey;

        public String getProfilePictureKey() {
            return profilePictureKey;
        }
    }
}
