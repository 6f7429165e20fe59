/*
 * Lists the current room's users in one state chosen by the "type" extra and lets the user release
 * any of them from it. initView reads type and sets up the adapter, and initData loads the first
 * page through the request that matches type. Pull-to-refresh reloads that same page. Tapping a
 * row opens a confirmation dialog. Confirming sends the release request for that row, and on
 * success the row is dropped from members and the adapter is redrawn. members is shared by the
 * load callback, the dialog and the removal, so a tapped position must index the list the adapter
 * was last given.
 */
package com.obvalor.xingyu.recommend.activity;

import android.content.Context;
import android.content.Intent;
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

/**
 * The current room's kicked users (type 1), managers (2) or mic-banned users (3); a row's release
 * lifts that state.
 */
public class KickOutTheRoomActivity extends BaseBindActivity<ActivityKickRoomBinding> implements BaseQuickAdapter.OnItemClickListener {

    private KickOutRoomAdapter kickOutRoomAdapter;
    /**
     * Rows from the last load; the dialog title and the release request both read it by the tapped
     * adapter position.
     */
    private List<RoomKickInfo> members;
    private int refreshType = 0;
    /**
     * Set from the "type" extra, with 1 as the default; 2 selects managers, 3 selects mic bans,
     * and any other value goes to the kick endpoints.
     */
    private int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, KickOutTheRoomActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_kick_room;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 1);
        members = new ArrayList<>();
        kickOutRoomAdapter = new KickOutRoomAdapter(this);
        // Release mode; managers have no record of when and by whom, so index 2 shows no reason line.
        kickOutRoomAdapter.setClassType(type == 3 ? 0 : 1, type == 2 ? 2 : 1);

        mBinding.kickRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.kickRecyclerView.setAdapter(kickOutRoomAdapter);
        // A tap only opens the confirmation dialog; no request is sent until the user confirms.
        kickOutRoomAdapter.setOnItemClickListener(this);

    }

    @Override
    public void initData() {
        getKickMembers();
    }

    @Override
    public void initListener() {
        mBinding.kickRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshType = 1;
                // Load-more requests nothing and only ends the spinner, so the list never holds
                // more than the first page of 20 rows.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshType = 0;
                // Refetches page 1 and replaces the whole list.
                getKickMembers();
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
    public void getKickMembers() {
        HttpCallBack<MemberListState> callBack = new HttpCallBack<MemberListState>() {
            @Override
            public void onSuccess(MemberListState data) {
                // The server list replaces members, so positions taken from the old list no longer
                // apply.
                members = data.getList();
                kickOutRoomAdapter.setNewData(members);
                mBinding.kickRefreshLayout.finishRefresh();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
                // The spinner is ended on failure as well, or the refresh would stay open.
                mBinding.kickRefreshLayout.finishRefresh();
            }
        };
        // Every branch asks for page 1 with 20 rows for the room id cached in CacheManager; only
        // the endpoint differs.
        if (type == 2) {
            HttpRequest.managerMembers(this, CacheManager.getInstance().getRoomId(), 1, 20, callBack);
        } else if (type == 3) {
            HttpRequest.banWheatMembers(this, CacheManager.getInstance().getRoomId(), 1, 20, callBack);
        } else {
            HttpRequest.kickMembers(this, CacheManager.getInstance().getRoomId(), 1, 20, callBack);
        }
    }


    /**
     * 移除踢出列表成员
     */
    public void removeKick(int position) {
        String roomId = CacheManager.getInstance().getRoomId();
        String userId = String.valueOf(members.get(position).getUserId());
        if (type == 2) {
            HttpRequest.cancelManager(this, roomId, userId, removed(position));
        } else if (type == 3) {
            // Both ids pass through Integer.parseInt, so a non-numeric room or user id throws
            // NumberFormatException before any request is made.
            HttpRequest.lockOrUnLockMicro(this, false, Integer.parseInt(roomId), Integer.parseInt(userId), removed(position));
        } else {
            HttpRequest.removeKick(this, roomId, userId, removed(position));
        }
    }

    /**
     * Builds the callback shared by all three release requests. position is captured when the
     * request is sent; on success that index is removed from members and the adapter is redrawn
     * from the list. A failure only shows a toast and leaves the row in place.
     */
    private <T> HttpCallBack<T> removed(int position) {
        return new HttpCallBack<T>() {
            @Override
            public void onSuccess(T data) {
                members.remove(position);
                kickOutRoomAdapter.setNewData(members);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        };
    }


    /**
     * 显示踢出房间dialog弹窗
     */
    private void showKickOutDialog(int position) {
        String title = "确定将" + members.get(position).getAvatar() + "移除列表吗？";
        HitCenterDialog hitCenterDialog = new HitCenterDialog(mContext);
        hitCenterDialog.setDialogTitle(title);
        hitCenterDialog.show();
        // Only the confirm button acts; cancel leaves the list unchanged.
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
