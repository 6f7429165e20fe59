/*
 * Lists a room's income by day. start puts the room id in the intent, initView attaches an empty
 * list adapter, and initData requests the records for that id and hands them to the adapter. On
 * failure a toast shows the server's message and the list stays empty.
 */
package com.obvalor.xingyu.recommend.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.base.BaseBindActivity;
import com.obvalor.xingyu.databinding.ActivityRoomWaterBinding;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.recommend.adapter.RoomWaterListAdapter;
import com.obvalor.xingyu.recommend.model.RoomWaterList;
import com.obvalor.xingyu.rongIM.util.ToastUtil;

import java.util.List;

/**
 * The room's income by day.
 */
public class RoomWaterActivity extends BaseBindActivity<ActivityRoomWaterBinding> {

    private RoomWaterListAdapter roomWaterListAdapter;

    public static void start(Context context, int roomId) {
        Intent intent = new Intent(context, RoomWaterActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_water;
    }

    @Override
    public void initView() {
        // Built with no data, so the RecyclerView has an adapter before the request returns.
        roomWaterListAdapter = new RoomWaterListAdapter(null);
        mBinding.roomWaterRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.roomWaterRecyclerView.setAdapter(roomWaterListAdapter);
    }

    @Override
    public void initData() {
        // A missing roomId extra falls back to 0, which is still sent to the server.
        HttpRequest.getRoomWater(this, getIntent().getIntExtra("roomId", 0), new HttpCallBack<List<RoomWaterList>>() {
            @Override
            public void onSuccess(List<RoomWaterList> data) {
                roomWaterListAdapter.setNewData(data);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }
}
