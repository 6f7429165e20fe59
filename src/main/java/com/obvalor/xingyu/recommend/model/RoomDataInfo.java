/*
 * The room-detail response, which places owner, room settings, collection, total and listCharm
 * side by side. Only RoomBean is Serializable, so the settings part can be passed on by itself.
 * Its existPwd is the one value that can be changed in place, without fetching again.
 */
package com.obvalor.xingyu.recommend.model;

import com.obvalor.xingyu.rongIM.bean.CharmValue;

import java.io.Serializable;
import java.util.List;

/**
 * A room as the caller sees it: owner, settings, whether the caller keeps it as a favourite
 * (collection), the mic queue's length (total) and the charm on the seats.
 */
public class RoomDataInfo {
    private OwnerBean owner;
    private RoomBean room;
    private boolean collection;
    private int total;
    private List<CharmValue> listCharm;

    public OwnerBean getOwner() {
        return owner;
    }

    public RoomBean getRoom() {
        return room;
    }

    public boolean isCollection() {
        return collection;
    }

    public int getTotal() {
        return total;
    }

    public List<CharmValue> getListCharm() {
        return listCharm;
    }

    /**
     * Not Serializable, unlike RoomBean; it holds only the owner's id and picture key.
     */
    public static class OwnerBean {
        private int userId;
        private String profilePictureKey;

        public int getUserId() {
            return userId;
        }

        public String getProfilePictureKey() {
            return profilePictureKey;
        }
    }

    /**
     * allowMicFree, closeScreen and enableCount (charm shown) are 1 for yes.
     */
    public static class RoomBean implements Serializable {
        private int roomNo;
        private String title;
        private String typeName;
        private String description;
        private String backgroundPictureKey;
        /**
         * A long here, while RecommendList keeps heatValue as an int.
         */
        private long heatValue;
        /**
         * These three flags are ints, while existPwd beside them is a boolean.
         */
        private int allowMicFree;
        private int closeScreen;
        private int enableCount;
        private boolean existPwd;

        public int getRoomNo() {
            return roomNo;
        }

        public String getTitle() {
            return title;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getDescription() {
            return description;
        }

        public String getBackgroundPictureKey() {
            return backgroundPictureKey;
        }

        public long getHeatValue() {
            return heatValue;
        }

        public int getAllowMicFree() {
            return allowMicFree;
        }

        public int getCloseScreen() {
            return closeScreen;
        }

        public int getEnableCount() {
            return enableCount;
        }

        public boolean isExistPwd() {
            return existPwd;
        }

        /**
         * The only setter in this response, so the lock flag is the single value callers can
         * update locally.
         */
        public void setExistPwd(boolean existPwd) {
            this.existPwd = existPwd;
        }
    }
}
