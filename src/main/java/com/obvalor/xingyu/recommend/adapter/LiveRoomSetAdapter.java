/*
 * Lists LiveRoomSet entries, each row showing the entry's title and a divider line.
 */
package com.obvalor.xingyu.recommend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.model.LiveRoomSet;

import java.util.List;

public class LiveRoomSetAdapter extends BaseQuickAdapter<LiveRoomSet, BaseViewHolder> {

    public LiveRoomSetAdapter(List<LiveRoomSet> data) {
        super(R.layout.include_live_room_set_item_view, data);
    }

    /**
     * setGone shows the view when its flag is true and removes it otherwise. With a one-item list,
     * position 0 equals size() - 1, so no divider appears.
     */
    @Override
    protected void convert(BaseViewHolder helper, LiveRoomSet item) {

        // getAdapterPosition is 0-based, so the last row, which has no divider, is size() - 1.
        helper.setText(R.id.tvSetTitle,item.getItemTitle())
        .setGone(R.id.divideLine,helper.getAdapterPosition()!=mData.size() - 1)
    ;

    }
}
