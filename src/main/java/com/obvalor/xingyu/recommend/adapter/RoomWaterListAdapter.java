/*
 * Shows the RoomWaterList entries passed at construction, one row per entry. Each row has the date
 * text on the left and the amount, converted to a string, on the right.
 */
package com.obvalor.xingyu.recommend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.model.RoomWaterList;

import java.util.List;

public class RoomWaterListAdapter extends BaseQuickAdapter<RoomWaterList, BaseViewHolder> {

    public RoomWaterListAdapter(List<RoomWaterList> roomWaterLists) {
        super(R.layout.include_room_water_item_view, roomWaterLists);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomWaterList item) {
        helper.setText(R.id.tvLeftTime, item.getDate())
                .setText(R.id.tvRightValue, String.valueOf(item.getAmount()));
    }
}
