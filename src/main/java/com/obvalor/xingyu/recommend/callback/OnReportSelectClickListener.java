/*
 * Passes the title of the report reason the user selected.
 */
package com.obvalor.xingyu.recommend.callback;

public interface OnReportSelectClickListener {
    void onReportItemSelect(String title);
}
