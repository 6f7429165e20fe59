/*
 * Passes the position of the category whose see-more control was tapped.
 */
package com.obvalor.xingyu.recommend.callback;

public interface OnHomePageMoreGiftListener {
    void onSeeMoreItemClick(int position);
}
