/*
 * Separate callbacks for a dialog's cancel and confirm buttons.
 */
package com.obvalor.xingyu.recommend.callback;

public interface OnHitCenterClickListener {
    void onCancelClick();

    void onDetermineClick();
}
