package com.obvalor.xingyu.rongIM.common.listener;

/**
 * A dialog's button list reports the label of the button clicked.
 */
public interface OnDialogButtonListClickListener {
    /**
     * The text is the label as shown, so listeners compare against those strings.
     */
    void onClick(String text);
}
