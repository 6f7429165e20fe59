/*
 * Binds each ZABUserList record as a gift from one user to another. It shows the giver's photo,
 * gender icon, nickname text, level tag and rank tag, and the accepter's photo and gender icon. It
 * also shows the gift image with a count and a time label. Giver, accepter and gift are each bound
 * only when non-null, independently of one another.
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
import com.obvalor.xingyu.recommend.model.ZABUserList;

public class TrueLoveListAdapter extends BaseQuickAdapter<ZABUserList, BaseViewHolder> {

    public TrueLoveListAdapter() {
        super(R.layout.include_true_love_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZABUserList item) {

        ZABUserList.GiverBean giver = item.getGiver();
        if (giver != null) {
            GlideUtils.loadUserPhotoForLogin(mContext, giver.getProfilePictureKey(), (ImageView) helper.getView(R.id.civInitiatorHead));
            helper.setImageResource(R.id.ivInitiatorSexImage, GenderHelper.getSexResource(giver.getGender()))
                    .setText(R.id.tvUserNickName, giver.getAvatar());

            UserLevelInfo levelObj = giver.getLevelObj();
            if (levelObj != null) {
                // Unlike the other ranking rows, this uses setVisible, so level 0 makes the tag
                // INVISIBLE and keeps its space instead of removing it. Example: level 2 shows
                // "V2".
                helper.setVisible(R.id.tvUserLevel, levelObj.getLevel() != 0).setText(R.id.tvUserLevel, "V" + levelObj.getLevel());
            }

            UserRankInfo rank = giver.getRank();
            if (rank != null) {
                // Any non-null rank shows its name. A missing rank hides the tag.
                helper.setGone(R.id.tvUserKnighthood, true).setText(R.id.tvUserKnighthood, rank.getRankName());
            } else {
                helper.setGone(R.id.tvUserKnighthood, false);
            }
        }

        ZABUserList.AccepterBean accepter = item.getAccepter();
        if (accepter != null) {
            GlideUtils.loadUserPhotoForLogin(mContext, accepter.getProfilePictureKey(), (ImageView) helper.getView(R.id.civAccepterHead));
            // Only the accepter's photo and gender icon are bound. No name, level or rank is shown
            // for this side.
            helper.setImageResource(R.id.ivAccepterSexImage, GenderHelper.getSexResource(accepter.getGender()));
        }

        ZABUserList.GiftBean gift = item.getGift();
        if (gift != null) {
            GlideUtils.loadObjectImage(mContext, gift.getGiftPictureKey(), (ImageView) helper.getView(R.id.ivGiftImage));
            // The count comes from the item, not the gift, but is set only when a gift exists,
            // e.g. number 5 shows "x5". The time label is a fixed literal and is not read from the
            // item.
            helper.setText(R.id.tvGiftNumber, "x" + item.getNumber()).setText(R.id.tvCreateTime, "7分钟前");
        }
    }
}
