package com.obvalor.base_library.model;

/**
 * One interest label of a user.
 */
public class UserInterestList {

    /**
     * Integer, so it can be null when no id came; unbox with care.
     */
    private Integer labelId;
    private String labelName;

    public Integer getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }
}
