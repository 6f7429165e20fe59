package com.obvalor.xingyu.room.bean;

import java.util.List;

/**
 * One page of a room's kicked users, managers or mic-banned users; total counts them all.
 */
public class MemberListState {
    /**
     * Only this page of entries; total can be larger than its size.
     */
    private List<RoomKickInfo> list;
    private int total;

    public List<RoomKickInfo> getList() {
        return list;
    }
}
