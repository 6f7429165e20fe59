package com.obvalor.xingyu.recommend.model;

import com.obvalor.base_library.model.GiftAndCarList;

import java.util.List;

/**
 * A titled group of gifts or cars on a user's home page.
 */
public class HomePageCategoryList {

    private String leftTitle;
    /**
     * Holds GiftAndCarList entries, not strings.
     */
    private List<GiftAndCarList> stringList;

    public String getLeftTitle() {
        return leftTitle;
    }

    public List<GiftAndCarList> getStringList() {
        return stringList;
    }
}
