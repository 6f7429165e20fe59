/*
 * Passes the password the user entered for the room.
 */
package com.obvalor.xingyu.recommend.callback;

public interface OnSetRoomPasswordListener {
    void onSetRoomPassword(String password);
}
