/*
 * Carries the report target between screens; being Serializable, it can travel in a Bundle or
 * Intent extra. Room fields and user fields sit side by side, and every field has a setter, so the
 * caller fills whichever half matches the target. The user fields use wrapper types, so an unset
 * id or age stays null.
 */
package com.obvalor.xingyu.recommend.model;

import java.io.Serializable;

/**
 * What is reported: a room (id, title, type) or a user (id, nickname, head, number, gender, age).
 */
public class ReportUserOrRoom implements Serializable {
    /**
     * A primitive, so an object built for a user report keeps 0 here.
     */
    private int roomId;
    private String roomTitle;
    private String roomType;
    /**
     * null until setUserId is called; unboxing it into an int while it is null throws
     * NullPointerException.
     */
    private Integer userId;
    private String userNickName;
    private String userHeadPhoto;
    private String userMUNumber;
    private String userGender;
    /**
     * Likewise null until set; unboxing an unset age throws.
     */
    private Integer userAge;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public void setRoomTitle(String roomTitle) {
        this.roomTitle = roomTitle;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserHeadPhoto() {
        return userHeadPhoto;
    }

    public void setUserHeadPhoto(String userHeadPhoto) {
        this.userHeadPhoto = userHeadPhoto;
    }

    public String getUserMUNumber() {
        return userMUNumber;
    }

    public void setUserMUNumber(String userMUNumber) {
        this.userMUNumber = userMUNumber;
    }

    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public Integer getUserAge() {
        return userAge;
    }

    public void setUserAge(Integer userAge) {
        this.userAge = userAge;
    }
}
