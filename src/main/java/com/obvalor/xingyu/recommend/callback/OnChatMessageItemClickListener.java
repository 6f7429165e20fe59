/*
 * Reports a tapped chat line by its adapter position and message.
 */
package com.obvalor.xingyu.recommend.callback;

import io.rong.imlib.model.Message;

public interface OnChatMessageItemClickListener {
    void onMessageItemClick(int position, Message message);
}
