/*
 * Reports a tag tap with its new selected state, id and name.
 */
package com.obvalor.xingyu.recommend.callback;

public interface OnTopicTagClickListener {
    void onTagsClick(boolean isSelect, Integer labelId, String labelName);
}
