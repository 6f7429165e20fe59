/*
 * One room in the list, read-only once parsed. RecommendFragment uses roomNo to open the room, and
 * uses existPwd together with ownerId to decide whether to ask for a password.
 */
package com.obvalor.xingyu.recommend.model;

/**
 * A recommended room.
 */
public class RecommendList {

    private String coverPictureKey;
    private int roomNo;
    private String title;
    private String typeName;
    private int heatValue;
    private boolean existPwd;
    private String presenterName;
    private int ownerId;

    public String getCoverPictureKey() {
        return coverPictureKey;
    }

    public int getRoomNo() {
        return roomNo;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getHeatValue() {
        return heatValue;
    }

    /**
     * Named getExistPwd rather than isExistPwd, so callers have to use this name.
     */
    public boolean getExistPwd() {
        return existPwd;
    }

    public String getPresenterName() {
        return presenterName;
    }

    public int getOwnerId() {
        return ownerId;
    }
}
