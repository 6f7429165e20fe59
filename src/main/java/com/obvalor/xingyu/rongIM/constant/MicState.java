package com.obvalor.xingyu.rongIM.constant;

/**
 * A seat's state as the room's seat entries carry it: open, locked by a manager, or with its
 * user's microphone closed.
 */
public enum MicState {
    NORMAL(0),
    LOCK(1),
    CLOSE(2);

    /**
     * Entries carry this number, so reordering the constants leaves it unchanged.
     */
    private final int state;

    MicState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
