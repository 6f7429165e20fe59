/*
 * Shows one section per HomePageCategoryList, each with a title, a see-more button and a
 * horizontal inner list of that category's items drawn by HomePagerChildAdapter. Taps on see-more
 * go, with the section's position, to the listener set by setOnHomePageMoreGiftListener.
 */
package com.obvalor.xingyu.recommend.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.callback.OnHomePageMoreGiftListener;
import com.obvalor.xingyu.recommend.model.HomePageCategoryList;

import java.util.List;

public class HomePagerAdapter extends BaseQuickAdapter<HomePageCategoryList, BaseViewHolder> {

    private OnHomePageMoreGiftListener onHomePageMoreGiftListener;
    public HomePagerAdapter(List<HomePageCategoryList> data) {
        super(R.layout.include_home_pager_item_view, data);
    }

    public void setOnHomePageMoreGiftListener(OnHomePageMoreGiftListener onHomePageMoreGiftListener) {
        this.onHomePageMoreGiftListener = onHomePageMoreGiftListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageCategoryList item) {
        helper.setText(R.id.tvLeftTitle, item.getLeftTitle());
        // The position is read when the tap happens, not at bind time, so it stays correct if rows
        // move; taps are dropped while no listener is set.
        helper.getView(R.id.tvSeeMOre).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHomePageMoreGiftListener != null)
                    onHomePageMoreGiftListener.onSeeMoreItemClick(helper.getAdapterPosition());
            }
        });
        RecyclerView recyclerView = helper.getView(R.id.itemRecyclerView);
        // A new inner adapter and horizontal layout manager are attached on every bind, so a
        // recycled section never shows the previous category's items.
        HomePagerChildAdapter childAdapter = new HomePagerChildAdapter(item.getStringList());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(childAdapter);
    }
}
