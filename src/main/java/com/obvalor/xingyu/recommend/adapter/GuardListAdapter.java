/*
 * Renders a ranked list of GuardUserList pairs. The row's place in the list picks its rank badge.
 * Each row shows the giver's photo, gender icon, name, score, optional level and optional title,
 * plus the accepter's photo and gender icon. The constructor takes no data, so items are supplied
 * later through the base adapter. Ranks come only from the adapter position, so the list must
 * already be in rank order.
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
import com.obvalor.xingyu.recommend.model.GuardUserList;

/**
 * description ：守护榜单
 */
public class GuardListAdapter extends BaseQuickAdapter<GuardUserList, BaseViewHolder> {

    public GuardListAdapter() {
        super(R.layout.include_guard_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuardUserList item) {

        // The first three positions show a medal background with empty text. Every later row shows
        // its 1-based rank, for example position 3 shows "4", with the background reset to 0 so a
        // recycled medal row does not keep its medal.
        if (helper.getAdapterPosition() == 0) {
            helper.setBackgroundRes(R.id.tvLevelText, R.drawable.list_shouhu1_iocn).setText(R.id.tvLevelText, "");
        } else if (1 == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.tvLevelText, R.drawable.list_shouhu2_iocn).setText(R.id.tvLevelText, "");
        } else if (2 == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.tvLevelText, R.drawable.list_shouhu3_iocn).setText(R.id.tvLevelText, "");
        } else {
            helper.setText(R.id.tvLevelText, String.valueOf(helper.getAdapterPosition() + 1)).setBackgroundRes(R.id.tvLevelText, 0);
        }
        GuardUserList.GiverBean giverBean = item.getGiver();
        if (null != giverBean) {
            GlideUtils.loadUserPhotoForLogin(mContext, giverBean.getProfilePictureKey(), (ImageView) helper.getView(R.id.civInitiatorHead));
            helper.setImageResource(R.id.ivInitiatorSexImage, GenderHelper.getSexResource(giverBean.getGender()))
                    .setText(R.id.tvInitiatorNickName, giverBean.getAvatar())
                    .setText(R.id.tvInitiatorMLValue, item.getScore()+"");
            UserLevelInfo levelObj = giverBean.getLevelObj();
            if (null != levelObj) {
                // Level 0 hides the badge; a level of 5 is shown as "V5".
                helper.setGone(R.id.tvInitiatorLevel, levelObj.getLevel() != 0)
                        .setText(R.id.tvInitiatorLevel, "V" + levelObj.getLevel());
            }
            UserRankInfo rankBean = giverBean.getRank();
            // A title is shown only when the giver has a rank object; otherwise the view is hidden
            // so a recycled row drops an earlier title.
            if (null != rankBean) {
                helper.setGone(R.id.tvInitiatorKnighthood, true)
                        .setText(R.id.tvInitiatorKnighthood, rankBean.getRankName());
            } else {
                helper.setGone(R.id.tvInitiatorKnighthood, false);
            }
        }
        GuardUserList.AccepterBean accepterBean = item.getAccepter();
        if (null != accepterBean) {
            GlideUtils.loadUserPhotoForLogin(mContext, accepterBean.getProfilePictureKey(), (ImageView) helper.getView(R.id.civAccepterHead));
            helper.setImageResource(R.id.ivAccepterSexImage, GenderHelper.getSexResource(accepterBean.getGender()));
        }
    }
}
