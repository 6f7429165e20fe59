/*
 * Reports a tapped room member: its position, a type code and seat data.
 */
package com.obvalor.xingyu.recommend.callback;

import com.obvalor.xingyu.rongIM.model.MicBean;

public interface OnRoomMemberItemClickListener {
    void onMemberItemClick(int position, int type, MicBean micBean);
}
