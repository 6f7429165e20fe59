/*
 * Called with the adapter position of the row tapped to change.
 */
package com.obvalor.xingyu.recommend.callback;

public interface OnAdminItemClickListener {
    void onItemSetUpAdmin(int position);
}
