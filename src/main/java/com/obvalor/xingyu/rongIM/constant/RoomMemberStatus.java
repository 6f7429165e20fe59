package com.obvalor.xingyu.rongIM.constant;

/**
 * The tabs of the room member sheet; the status is the tab's title.
 */
public enum RoomMemberStatus {
    /**
     * Declaration order is the tab order in the member sheet.
     */
    ONLINE("在线"),
    ENQUEUE_MIC("排麦"),
    BAN("禁麦");

    private final String status;

    RoomMemberStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
