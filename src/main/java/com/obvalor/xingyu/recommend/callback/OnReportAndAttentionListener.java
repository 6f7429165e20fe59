/*
 * Reports a tapped item by its position alone.
 */
package com.obvalor.xingyu.recommend.callback;

public interface OnReportAndAttentionListener {
    void onItemClick(int position);
}
