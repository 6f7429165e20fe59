/*
 * Lists GiftAndCarList items, each row showing the item's name and a picture that GlideUtils loads
 * from the item's picture key into ivGiftPhoto, using the adapter's mContext.
 */
package com.obvalor.xingyu.recommend.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.base_library.model.GiftAndCarList;
import com.obvalor.base_library.utils.GlideUtils;
import com.obvalor.xingyu.R;

import java.util.List;

/**
 * description ：收到的礼物
 */
public class GiftReceivedAdapter extends BaseQuickAdapter<GiftAndCarList, BaseViewHolder> {

    public GiftReceivedAdapter(List<GiftAndCarList> data) {
        super(R.layout.include_gift_received_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftAndCarList item) {
        helper.setText(R.id.tvGiftName, item.getName());
        GlideUtils.loadObjectImage(mContext, item.getPictureKey(), (ImageView) helper.getView(R.id.ivGiftPhoto));
    }
}
