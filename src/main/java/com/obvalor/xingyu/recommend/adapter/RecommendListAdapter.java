/*
 * Binds each RecommendList item into a room card. The card shows a cover image loaded through
 * GlideUtils, the room number, title, type name and heat value as text, and two views whose
 * visibility depends on the item. Both of those views are set in each branch, so a recycled row
 * never keeps the state left by the previous item.
 */
package com.obvalor.xingyu.recommend.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.base_library.utils.GlideUtils;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.model.RecommendList;

public class RecommendListAdapter extends BaseQuickAdapter<RecommendList, BaseViewHolder> {

    public RecommendListAdapter() {
        super(R.layout.include_recommens_list_item_view);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final RecommendList item) {

        GlideUtils.loadObjectImage(mContext, item.getCoverPictureKey(), (ImageView) helper.getView(R.id.ivRoomBackGround));
        helper.setText(R.id.tvRoomType, "ID:"+item.getRoomNo())
                .setText(R.id.tvRoomDescription, item.getTitle())
                .setText(R.id.tvRoomTagText, item.getTypeName())
                .setText(R.id.tvPeopleNumber, String.valueOf(item.getHeatValue()));
        // The password mask is shown only when getExistPwd() is true. Otherwise it is removed from
        // layout with GONE.
        if (item.getExistPwd()) {
            helper.itemView.findViewById(R.id.recommend_mask).setVisibility(View.VISIBLE);
        }else {
            helper.itemView.findViewById(R.id.recommend_mask).setVisibility(View.GONE);
        }

        // A null name and an empty name both hide the host label. Any other name makes the label
        // visible and shows the name after a fixed prefix.
        if (item.getPresenterName() != null && item.getPresenterName().length() > 0){
            helper.itemView.findViewById(R.id.recommend_host).setVisibility(View.VISIBLE);
            helper.setText(R.id.recommend_host,"Dream："+item.getPresenterName());
        }else {
            helper.itemView.findViewById(R.id.recommend_host).setVisibility(View.GONE);
        }

    }
}
