package com.obvalor.base_library.model;

/**
 * A gift or car shown on a user's home page.
 */
public class GiftAndCarList {

    private String name;
    /**
     * Passed to GlideUtils, a key without "http" gets the image server's address.
     */
    private String pictureKey;

    public String getName() {
        return name;
    }

    public String getPictureKey() {
        return pictureKey;
    }
}
