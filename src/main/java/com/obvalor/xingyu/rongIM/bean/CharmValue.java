package com.obvalor.xingyu.rongIM.bean;

/**
 * The charm of the user on one seat; position is the seat number.
 */
public class CharmValue {
    /**
     * Both fields are kept as strings, and nothing here parses them.
     */
    private String position;
    private String value;

    public String getPosition() {
        return position;
    }

    public String getValue() {
        return value;
    }
}
