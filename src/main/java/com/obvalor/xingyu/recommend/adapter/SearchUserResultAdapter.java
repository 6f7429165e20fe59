/*
 * Binds UserInfo search results into rows. Each row shows a photo via GlideUtils, the getAvatar()
 * text in the nickname view, and the age inside the sex badge. It also styles the badge by gender
 * and sets a level tag and a rank tag.
 */
package com.obvalor.xingyu.recommend.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.base_library.model.UserInfo;
import com.obvalor.base_library.model.UserLevelInfo;
import com.obvalor.base_library.model.UserRankInfo;
import com.obvalor.base_library.utils.GlideUtils;
import com.obvalor.base_library.utils.SetDrawableHelper;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.main.utils.GenderHelper;

public class SearchUserResultAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public SearchUserResultAdapter() {
        super(R.layout.include_search_user_result_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {

        helper.setText(R.id.tvUserNickName, item.getAvatar())
                .setText(R.id.tvUserSex, String.valueOf(item.getAge()));

        // Null and empty gender both skip the styling, so nothing here changes the badge
        // background or icon in that case. For other values, SetDrawableHelper gets both icons
        // plus a flag that is true only when the gender equals the literal "男".
        if (item.getGender() != null && !item.getGender().equals("")) {
            helper.setBackgroundRes(R.id.tvUserSex, GenderHelper.getSexBackground(item.getGender()));

            TextView view = helper.getView(R.id.tvUserSex);
            SetDrawableHelper.setLeftDrawable(mContext, view, TextUtils.equals("男", item.getGender()), 2, R.drawable.man_icon, R.drawable.girl_icon);
        }
        GlideUtils.loadUserPhotoForLogin(mContext, item.getProfilePictureKey(), (ImageView) helper.getView(R.id.civUserHeadPhoto));

        UserLevelInfo levelObj = item.getLevelObj();
        if (levelObj != null) {
            // setGone with false hides the view, so level 0 hides the tag. Any other level shows
            // it, e.g. level 5 shows "v5". A null levelObj leaves the tag untouched.
            helper.setGone(R.id.tvUserLevel, levelObj.getLevel() != 0).setText(R.id.tvUserLevel, "v" + levelObj.getLevel());
        }

        UserRankInfo rank = item.getRank();
        if (rank != null) {
            // Any non-null rank shows its name. No rank hides the tag.
            helper.setGone(R.id.tvKnighthood, true).setText(R.id.tvKnighthood, rank.getRankName());
        } else {
            helper.setGone(R.id.tvKnighthood, false);
        }
    }
}
