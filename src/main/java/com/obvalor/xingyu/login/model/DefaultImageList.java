package com.obvalor.xingyu.login.model;

/**
 * A default avatar offered at sign-up; the album-add entry opens the album instead.
 */
public class DefaultImageList {

    private boolean albumAdd;
    private String pictureKey;
    private boolean select;

    public boolean isAlbumAdd() {
        return albumAdd;
    }

    public String getPictureKey() {
        return pictureKey;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * This is the only setter; the other fields do not change once the object exists.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
