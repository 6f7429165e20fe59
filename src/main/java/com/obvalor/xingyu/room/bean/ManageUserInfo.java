package com.obvalor.xingyu.room.bean;

/**
 * A manager or waiter of the room in RoomUserManage's lists.
 */
public class ManageUserInfo {
}
