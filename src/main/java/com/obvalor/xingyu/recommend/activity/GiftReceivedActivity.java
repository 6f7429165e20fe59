/*
 * Shows every item of one category from a user's home page in a four-column grid. start puts the
 * user id and the category's index into the intent, and initView attaches an empty adapter.
 * initData then fetches the whole home page and gives the adapter the string list of the category
 * at that index. On failure only a toast appears and the grid stays empty.
 */
package com.obvalor.xingyu.recommend.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.base.BaseBindActivity;
import com.obvalor.xingyu.databinding.ActivityGiftReceivedBinding;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.recommend.adapter.GiftReceivedAdapter;
import com.obvalor.xingyu.recommend.model.UserHomePage;
import com.obvalor.xingyu.rongIM.util.ToastUtil;

/**
 * The whole of one group (gifts received or cars) of a user's home page.
 */
public class GiftReceivedActivity extends BaseBindActivity<ActivityGiftReceivedBinding> {

    /**
     * Created in initView and filled by the success callback in initData.
     */
    private GiftReceivedAdapter giftReceivedAdapter;

    public static void start(Context context, int userId, int position) {
        Intent intent = new Intent(context, GiftReceivedActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_received;
    }

    @Override
    public void initView() {
        giftReceivedAdapter = new GiftReceivedAdapter(null);
        mBinding.giftReceivedRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.giftReceivedRecyclerView.setAdapter(giftReceivedAdapter);
    }

    @Override
    public void initData() {
        HttpRequest.getUserHomePage(this, getIntent().getIntExtra("userId", 0), new HttpCallBack<UserHomePage>() {
            @Override
            public void onSuccess(UserHomePage data) {
                // The position extra indexes getCategoryList(), so it must follow the order the
                // home page returned. HomepageActivity passes the index of the row the user
                // tapped.
                giftReceivedAdapter.setNewData(data.getCategoryList().get(getIntent().getIntExtra("position", 0)).getStringList());
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }
}
