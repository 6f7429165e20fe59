/*
 * Draws each GiftAndCarList of a home-page section as a cell with its name and a picture that
 * GlideUtils loads from the item's picture key into itemPhoto; HomePagerAdapter creates one of
 * these per section.
 */
package com.obvalor.xingyu.recommend.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.base_library.model.GiftAndCarList;
import com.obvalor.base_library.utils.GlideUtils;
import com.obvalor.xingyu.R;

import java.util.List;

public class HomePagerChildAdapter extends BaseQuickAdapter<GiftAndCarList, BaseViewHolder> {

    public HomePagerChildAdapter(List<GiftAndCarList> data) {
        super(R.layout.include_home_pager_child_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftAndCarList item) {

        helper.setText(R.id.tvItemName, item.getName());
        GlideUtils.loadObjectImage(mContext, item.getPictureKey(), (ImageView) helper.getView(R.id.itemPhoto));
    }
}
