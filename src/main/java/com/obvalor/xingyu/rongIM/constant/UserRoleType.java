package com.obvalor.xingyu.rongIM.constant;

/**
 * The local user's voice role: on the owner's or host's seat, on another seat, or listening.
 */
public enum UserRoleType {
    HOST(0),
    CONNECT_MIC(1),
    AUDIENCE(2);

    private final int value;

    UserRoleType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * These checks ignore the receiver, so any constant gives the same answer.
     */
    public boolean isHost(int value) {
        return HOST.value == value;
    }

    public boolean isConnectMic(int value) {
        return CONNECT_MIC.value == value;
    }

    public boolean isAudience(int value) {
        return AUDIENCE.value == value;
    }
}
