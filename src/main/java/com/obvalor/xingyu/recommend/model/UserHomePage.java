package com.obvalor.xingyu.recommend.model;

import com.obvalor.base_library.model.UserInfo;
import com.obvalor.base_library.model.UserInterestList;

import java.util.List;

/**
 * A user's home page: the profile with the user's number (username), signature (status), level
 * badge, whether the caller follows the user (relation 1), tags, photos, and the groups of gifts
 * received and cars.
 */
public class UserHomePage extends UserInfo {
    /**
     * The user's number, not a display name.
     */
    private String username;
    private String status;
    private String levelPictureKey;
    /**
     * Only 1 is described as meaning the caller follows the user.
     */
    private int relation;
    private List<UserInterestList> labels;
    /**
     * Photos are plain strings.
     */
    private List<String> photos;
    private List<HomePageCategoryList> categoryList;

    public String getUsername() {
        return username;
    }

    public String getStatus() {
        return status;
    }

    public String getLevelPictureKey() {
        return levelPictureKey;
    }

    public int getRelation() {
        return relation;
    }

    public List<UserInterestList> getLabels() {
        return labels;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public List<HomePageCategoryList> getCategoryList() {
        return categoryList;
    }
}
