/*
 * Ranks WeekStarUserList gift entries. The first three adapter positions get a medal background,
 * and later rows show a plain number. The user's photo, nickname text, gender icon, level tag and
 * rank tag follow, with the follow view hidden.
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
import com.obvalor.xingyu.recommend.model.WeekStarUserList;

public class WeekStarGiftAdapter extends BaseQuickAdapter<WeekStarUserList.GiftARankingBean, BaseViewHolder> {

    public WeekStarGiftAdapter() {
        super(R.layout.include_week_star_gift_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekStarUserList.GiftARankingBean item) {

        // Medal rows clear the text so a recycled row shows no leftover number.
        if (helper.getAdapterPosition() == 0) {
            helper.setBackgroundRes(R.id.tvLevelText, R.drawable.list_shouhu1_iocn).setText(R.id.tvLevelText, "");
        } else if (1 == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.tvLevelText, R.drawable.list_shouhu2_iocn).setText(R.id.tvLevelText, "");
        } else if (2 == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.tvLevelText, R.drawable.list_shouhu3_iocn).setText(R.id.tvLevelText, "");
        } else {
            // Later rows reset the background to 0 so a recycled medal row loses its image. The
            // number is position plus one, e.g. position 4 shows "5", and any header rows would
            // shift it.
            helper.setText(R.id.tvLevelText, String.valueOf(helper.getAdapterPosition()+1)).setBackgroundRes(R.id.tvLevelText, 0);
        }

        WeekStarUserList.GiftARankingBean.UserInfoBean userInfo = item.getUserInfo();
        if (userInfo != null) {
            GlideUtils.loadUserPhotoForLogin(mContext, userInfo.getProfilePictureKey(), (ImageView) helper.getView(R.id.civUserHeadPhoto));
            helper.setText(R.id.tvUserNickName, userInfo.getAvatar())
                    .setImageResource(R.id.ivUserSexImage, GenderHelper.getSexResource(userInfo.getGender()))
                    .setGone(R.id.tvFollow, false)
                    .setText(R.id.tvGiftName, "送出 " + item.getScore());

            UserLevelInfo levelObj = userInfo.getLevelObj();
            if (levelObj != null) {
                // Level 0 hides the tag, and a null levelObj leaves it untouched.
                helper.setGone(R.id.tvUserLevel, levelObj.getLevel() != 0).setText(R.id.tvUserLevel, "V" + levelObj.getLevel());
            }

            UserRankInfo rank = userInfo.getRank();
            if (rank != null) {
                // A non-null rank shows its name. Otherwise the tag is hidden.
                helper.setGone(R.id.tvUserKnighthood, true).setText(R.id.tvUserKnighthood, rank.getRankName());
            } else {
                helper.setGone(R.id.tvUserKnighthood, false);
            }
        }
    }
}
