/*
 * Manages a room's managers. initData fetches a list with a title row over the managers and
 * another over the other members. The adapter reports taps back through onItemSetUpAdmin, which
 * uses the tapped row's section to decide whether to cancel or grant the manager role. On success
 * it reloads the whole list so the sections reflect the change. Positions from the adapter index
 * adminList, so both must hold the same list.
 */
package com.obvalor.xingyu.recommend.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.base.BaseBindActivity;
import com.obvalor.xingyu.databinding.ActivitySetUpAdministratorBinding;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.recommend.adapter.SetUpAdministratorAdapter;
import com.obvalor.xingyu.recommend.callback.OnAdminItemClickListener;
import com.obvalor.xingyu.recommend.model.AdminInfoList;
import com.obvalor.xingyu.rongIM.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's managers and its other members; tapping one unmakes or makes them a manager.
 */
public class SetUpAdministratorActivity extends BaseBindActivity<ActivitySetUpAdministratorBinding> implements OnAdminItemClickListener {

    private int roomId;
    private List<AdminInfoList> adminList = new ArrayList<>();
    private SetUpAdministratorAdapter setUpAdministratorAdapter;

    public static void start(Context context, int roomId) {
        Intent intent = new Intent(context, SetUpAdministratorActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_up_administrator;
    }

    @Override
    public void initView() {
        roomId = getIntent().getIntExtra("roomId", 0);
        setUpAdministratorAdapter = new SetUpAdministratorAdapter(mContext, adminList);
        setUpAdministratorAdapter.setOnAdminItemClickListener(this);
        mBinding.adminRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.adminRecyclerView.setAdapter(setUpAdministratorAdapter);
    }

    @Override
    public void initData() {
        HttpRequest.getAdminList(this, roomId, new HttpCallBack<List<AdminInfoList>>() {
            @Override
            public void onSuccess(List<AdminInfoList> data) {
                // Replaced on every reload; the adapter's positions index this field, so both are
                // given the same list.
                adminList = data;
                setUpAdministratorAdapter.setNewData(adminList);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    @Override
    public void onItemSetUpAdmin(int position) {
        // The tapped row's user id, sent as a string like the room id.
        String userId = String.valueOf(adminList.get(position).getUserInfoList().getUserId());
        HttpCallBack<Integer> callBack = new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // Refetches instead of moving the row locally, so both sections come from the
                // server.
                initData();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        };
        if (isManager(position)) {
            HttpRequest.cancelManager(this, String.valueOf(roomId), userId, callBack);
        } else {
            // The role argument is the fixed "4" on every grant.
            HttpRequest.setManager(this, String.valueOf(roomId), userId, "4", callBack);
        }
    }

    /** The managers come first, under the list's first title. */
    private boolean isManager(int position) {
        // Walks up from the tapped row to the nearest title row (item type 1). Example: with
        // titles at 0 and 3, a tap on 2 stops at 0 and counts as a manager, while a tap on 5 stops
        // at 3 and does not.
        while (adminList.get(position).getItemType() != 1) {
            position--;
        }
        return position == 0;
    }
}
