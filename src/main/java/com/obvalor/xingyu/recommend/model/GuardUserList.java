package com.obvalor.xingyu.recommend.model;

import com.obvalor.base_library.model.UserInfo;

/**
 * A guard pair on the guard ranking: the giver guards the accepter with a score.
 */
public class GuardUserList {

    private GiverBean giver;
    private AccepterBean accepter;
    private int score;

    public GiverBean getGiver() {
        return giver;
    }

    public AccepterBean getAccepter() {
        return accepter;
    }

    public int getScore() {
        return score;
    }

    /**
     * Giver and accepter carry the same UserInfo fields; the two subclasses only tell the sides
     * apart by type.
     */
    public static class GiverBean extends UserInfo {
    }

    public static class AccepterBean extends UserInfo {
    }
}
