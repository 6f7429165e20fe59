package com.obvalor.xingyu.recommend.model;

/**
 * A room's takings on one date.
 */
public class RoomWaterList {

    private String date;
    /**
     * A whole-number total for the date, with no unit attached.
     */
    private int amount;

    public String getDate() {
        return date;
    }

    public int getAmount() {
        return amount;
    }
}
