/*
 * Ranks TodayUserList entries. Each row shows a rank number taken from its position, the
 * getAvatar() text in the nickname view, the score as charm text, a gender icon, a photo, and
 * level and rank tags. The follow view is hidden on every row. An item with null user info skips
 * all binding.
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
import com.obvalor.xingyu.recommend.model.TodayUserList;

public class TodayListAdapter extends BaseQuickAdapter<TodayUserList, BaseViewHolder> {

    public TodayListAdapter() {
        super(R.layout.include_today_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayUserList item) {

        TodayUserList.UserInfoBean userInfo = item.getUserInfo();
        if (userInfo != null) {
            // The rank number is the adapter position + 1, so a header, if added, would shift it.
            helper.setText(R.id.tvLevelNumber, "" + (helper.getAdapterPosition() + 1))
                    .setText(R.id.tvUserNickName, userInfo.getAvatar())
                    .setText(R.id.tvUserCharmValue, "魅力值：" + item.getScore())
                    .setImageResource(R.id.ivUserSexImage, GenderHelper.getSexResource(userInfo.getGender()))
                    .setGone(R.id.tvFollow, false);
            GlideUtils.loadUserPhotoForLogin(mContext, userInfo.getProfilePictureKey(), (ImageView) helper.getView(R.id.civUserHeadPhoto));

            UserLevelInfo levelObj = userInfo.getLevelObj();
            if (levelObj != null) {
                // Level 0 hides the tag. Otherwise it shows "V" plus the level, e.g. 3 shows "V3".
                // A null levelObj leaves the tag untouched.
                helper.setGone(R.id.tvUserLevel, levelObj.getLevel() != 0).setText(R.id.tvUserLevel, "V" + levelObj.getLevel());
            }

            UserRankInfo rank = userInfo.getRank();
            // Any non-null rank shows its name. A missing rank hides the tag.
            if (rank != null) {
                helper.setGone(R.id.tvUserKnighthood, true).setText(R.id.tvUserKnighthood, rank.getRankName());
            } else {
                helper.setGone(R.id.tvUserKnighthood, false);
            }
        }
    }
}
