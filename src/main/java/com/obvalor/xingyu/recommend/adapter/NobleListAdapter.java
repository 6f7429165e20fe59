/*
 * Renders a ranked list of GZBUserList users. Each row shows a rank badge taken from its position,
 * plus the user's photo, name, status text, gender icon, optional level badge and optional rank
 * picture. The constructor takes no data, so items arrive later through the base adapter.
 */
package com.obvalor.xingyu.recommend.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.base_library.model.UserLevelInfo;
import com.obvalor.base_library.model.UserRankInfo;
import com.obvalor.base_library.utils.GlideUtils;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.main.utils.GenderHelper;
import com.obvalor.xingyu.recommend.model.GZBUserList;

/**
 * description ：贵宾榜单
 */
public class NobleListAdapter extends BaseQuickAdapter<GZBUserList, BaseViewHolder> {

    public NobleListAdapter() {
        super(R.layout.include_noble_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, GZBUserList item) {
        // Positions 0 to 2 get medal backgrounds with their text cleared. From position 3 on, the
        // text is the 1-based rank, such as "4", and the background is cleared for recycled views.
        if (helper.getAdapterPosition() == 0) {
            helper.setBackgroundRes(R.id.tvLevelText, R.drawable.list_shouhu1_iocn).setText(R.id.tvLevelText, "");
        } else if (1 == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.tvLevelText, R.drawable.list_shouhu2_iocn).setText(R.id.tvLevelText, "");
        } else if (2 == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.tvLevelText, R.drawable.list_shouhu3_iocn).setText(R.id.tvLevelText, "");
        } else {
            helper.setText(R.id.tvLevelText, String.valueOf(helper.getAdapterPosition()+1)).setBackgroundRes(R.id.tvLevelText, 0);
        }
        helper.setText(R.id.tvUserNickName, item.getAvatar())
                .setText(R.id.tvRewardNam,item.getStatus())
                .setImageResource(R.id.ivUserSexImage, GenderHelper.getSexResource(item.getGender()))
        ;
        GlideUtils.loadUserPhotoForLogin(mContext, item.getProfilePictureKey(), (ImageView) helper.getView(R.id.civUserHeadPhoto));
        UserLevelInfo levelObj = item.getLevelObj();
        if (null != levelObj) {
            // A level of 0 hides the badge; any other level is shown with a V prefix, as "V2" for
            // level 2.
            helper.setGone(R.id.tvUserLevel, levelObj.getLevel() != 0)
                    .setText(R.id.tvUserLevel, "V" + levelObj.getLevel());
        }
        UserRankInfo rankBean = item.getRank();
        // The rank picture is loaded by its key only when a rank object exists; otherwise the
        // image view is hidden.
        if (null != rankBean) {
            helper.setGone(R.id.ivUserKnightImage, true);
            GlideUtils.loadObjectImage(mContext, rankBean.getRankPictureKey(), (ImageView) helper.getView(R.id.ivUserKnightImage));
        } else {
            helper.setGone(R.id.ivUserKnightImage, false);
        }

    }
}
