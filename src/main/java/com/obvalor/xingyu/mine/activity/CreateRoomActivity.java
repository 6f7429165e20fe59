/*
 * Edits a room's name, description and free-mic switch and saves them to the backend. start passes
 * a launch type and the room as extras. initView relabels the button for type 2, initData fills
 * the form from the room, and the button calls saveRoom. The room extra must be present, since
 * initData reads it whatever the type.
 */
package com.obvalor.xingyu.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.base_library.utils.GlideUtils;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.base.BaseBindActivity;
import com.obvalor.xingyu.databinding.ActivityCreateRoomBinding;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.recommend.model.RoomDataInfo;
import com.obvalor.xingyu.rongIM.util.ToastUtil;

/**
 * The room's settings; type 2 edits the room given, whose members the backend tells of the change.
 */
public class CreateRoomActivity extends BaseBindActivity<ActivityCreateRoomBinding> {

    private RoomDataInfo.RoomBean room;

    public static void start(Context context, int type, RoomDataInfo.RoomBean room) {
        Intent intent = new Intent(context, CreateRoomActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("room", room);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_room;
    }

    @Override
    public void initView() {
        // A missing type reads as 1, which keeps the button text set in the layout.
        if (getIntent().getIntExtra("type", 1) == 2) {
            mBinding.tvCreateRoom.setText("保存");
        }
    }

    @Override
    public void initData() {
        room = (RoomDataInfo.RoomBean) getIntent().getSerializableExtra("room");
        GlideUtils.loadObjectImage(mContext, room.getBackgroundPictureKey(), mBinding.rvRoomBackground);
        mBinding.editRoomName.setText(room.getTitle());
        mBinding.tvRoomCategory.setText(room.getTypeName());
        mBinding.editRoomDesc.setText(room.getDescription());
        // The switch mirrors allowMicFree: it is on only for 1, and saveRoom turns it back into 1
        // or 0.
        mBinding.ivWheatUpOrDown.setChecked(room.getAllowMicFree() == 1);
        mBinding.tvRoomIdCode.setText(String.valueOf(room.getRoomNo()));
    }

    @Override
    public void initListener() {
        mBinding.tvCreateRoom.setOnClickListener(v -> saveRoom());
    }

    private void saveRoom() {
        String title = mBinding.editRoomName.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtil.showToast("请输入房间名称");
            return;
        }
        // The room number is sent as the room id, and the type name comes from the loaded room,
        // not from tvRoomCategory. The description is not trimmed, unlike the title. On success
        // the screen closes; on failure the backend's message is shown.
        HttpRequest.updateRoom(this, room.getRoomNo(), title, room.getTypeName(), mBinding.editRoomDesc.getText().toString(),
                mBinding.ivWheatUpOrDown.isChecked() ? 1 : 0, new HttpCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        ToastUtil.showToast("保存成功");
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }
                });
    }
}
