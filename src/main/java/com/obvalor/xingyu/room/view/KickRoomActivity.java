package com.obvalor.xingyu.room.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.base.BaseBindActivity;
import com.obvalor.xingyu.databinding.ActivityKickRoomBinding;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.recommend.adapter.KickOutRoomAdapter;
import com.obvalor.xingyu.recommend.callback.OnHitCenterClickListener;
import com.obvalor.xingyu.recommend.dialog.HitCenterDialog;
import com.obvalor.xingyu.rongIM.manager.CacheManager;
import com.obvalor.xingyu.rongIM.util.ToastUtil;
import com.obvalor.xingyu.room.bean.MemberListState;
import com.obvalor.xingyu.room.bean.RoomKickInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class KickRoomActivity extends BaseBindActivity<ActivityKickRoomBinding> implements BaseQuickAdapter.OnItemClickListener {

    private KickOutRoomAdapter kickOutRoomAdapter;
    private List<RoomKickInfo> applyMember;
    private int refreshType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_kick_room;
    }

    @Override
    public void initView() {
        applyMember = new ArrayList<>();
        kickOutRoomAdapter = new KickOutRoomAdapter(this);
        kickOutRoomAdapter.setClassType(1, 0);

        mBinding.kickRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.kickRecyclerView.setAdapter(kickOutRoomAdapter);
        kickOutRoomAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        longKick();
    }

    @Override
    public void initListener() {
        mBinding.kickRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshType = 1;
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshType = 0;
                longKick();
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        showKickOutDialog(position);
    }

    /**
     * 获取踢出成员
     */
    public void longKick() {
        HttpRequest.kickMembers(this, CacheManager.getInstance().getRoomId(), 1, 20, new HttpCallBack<MemberListState>() {
            @Override
            public void onSuccess(MemberListState data) {
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }


    /**
     * 移除踢出列表成员
     */
    public void removeKick(int position) {
        HttpRequest.removeKick(this, CacheManager.getInstance().getRoomId(), String.valueOf(applyMember.get(position).getUserId()), new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                applyMember.remove(position);
                kickOutRoomAdapter.setNewData(applyMember);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }


    /**
     * 显示踢出房间dialog弹窗
     */
    private void showKickOutDialog(int position) {
        String title = "确定将" + applyMember.get(position).getAvatar() + "移除列表吗？";
        HitCenterDialog hitCenterDialog = new HitCenterDialog(mContext);
        hitCenterDialog.setDialogTitle(title);
        hitCenterDialog.show();
        hitCenterDialog.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onDetermineClick() {
                removeKick(position);
            }

            @Override
            public void onCancelClick() {
            }
        });
    }
}
