package com.obvalor.xingyu.rongIM.model;

/**
 * The value of a room's speaking entry: above 0 while the seat's user is speaking.
 */
public class SpeakBean {
    /**
     * Stays 0, meaning not speaking, when the JSON omits it.
     */
    private int speaking;

    public int getSpeaking() {
        return speaking;
    }
}
