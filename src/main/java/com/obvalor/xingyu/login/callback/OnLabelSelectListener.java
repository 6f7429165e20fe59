/*
 * Declares a callback that receives a label list size and a label code.
 */
package com.obvalor.xingyu.login.callback;

public interface OnLabelSelectListener {
    void labelItemSelect(int labelListSize, String labelCode);
}
