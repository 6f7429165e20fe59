package com.obvalor.xingyu.recommend.model;

/**
 * One entry of the room settings list.
 */
public class LiveRoomSet {

    private String itemTitle;

    public String getItemTitle() {
        return itemTitle;
    }

    /**
     * Has a setter so settings entries can be built in the app itself.
     */
    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }
}
