/*
 * id and title are read-only; select has the only setter, flipped as the user picks a reason.
 */
package com.obvalor.xingyu.recommend.model;

/**
 * A report reason; select marks the chosen one.
 */
public class ReportList {

    private int id;
    private String title;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
