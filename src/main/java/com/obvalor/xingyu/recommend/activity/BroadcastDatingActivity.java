/*
 * Lists open rooms: initView attaches an empty adapter, and initData requests the broadcast list
 * and swaps it in, showing the backend's message on failure.
 */
package com.obvalor.xingyu.recommend.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.base.BaseBindActivity;
import com.obvalor.xingyu.databinding.ActivityBroadcastDatingBinding;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.recommend.adapter.BroadcastDatingAdapter;
import com.obvalor.xingyu.rongIM.util.ToastUtil;

import java.util.List;

/**
 * The live plaza: one row per open room.
 */
public class BroadcastDatingActivity extends BaseBindActivity<ActivityBroadcastDatingBinding> {

    private BroadcastDatingAdapter broadcastDatingAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_broadcast_dating;
    }

    @Override
    public void initView() {
        // BaseQuickAdapter treats null data as an empty list, so the list starts empty until the
        // answer arrives.
        broadcastDatingAdapter = new BroadcastDatingAdapter(null);
        mBinding.broadcastRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.broadcastRecyclerView.setAdapter(broadcastDatingAdapter);
    }

    @Override
    public void initData() {
        HttpRequest.getBroadcastList(this, new HttpCallBack<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // setNewData replaces the rows rather than appending, so a repeated load shows
                // only the latest list; each row is one "[type] title" string.
                broadcastDatingAdapter.setNewData(data);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }
}
