/*
 * A user's level number, 0 until it is filled by reflection.
 */
package com.obvalor.base_library.model;

public class UserLevelInfo {
    private int level;

    public int getLevel() {
        return level;
    }
}
