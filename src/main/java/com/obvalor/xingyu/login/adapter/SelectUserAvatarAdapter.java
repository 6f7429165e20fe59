/*
 * Binds a list of avatar choices to circular image views. A picture entry loads its image by key,
 * and the album-add entry shows a fixed placeholder. The selected entry gets a 1dp colored border.
 * Tapping a picture entry makes it the only selected one, or clears it if it was already selected.
 * The adapter then reports the new state to the optional listener and redraws every row. Tapping
 * the album-add entry only reports, with the first flag set to true.
 */
package com.obvalor.xingyu.login.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.base_library.utils.GlideUtils;
import com.obvalor.base_library.utils.SizeUtils;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.login.callback.OnUserAvatarClickListener;
import com.obvalor.xingyu.login.model.DefaultImageList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SelectUserAvatarAdapter extends BaseQuickAdapter<DefaultImageList, BaseViewHolder> {

    public SelectUserAvatarAdapter(List<DefaultImageList> data) {
        super(R.layout.include_select_user_avatar_item_view, data);
    }

    public void setOnUserAvatarClickListener(OnUserAvatarClickListener onUserAvatarClickListener) {
        this.onUserAvatarClickListener = onUserAvatarClickListener;
    }

    private OnUserAvatarClickListener onUserAvatarClickListener;
    private int currentPosition;

    @Override
    protected void convert(BaseViewHolder helper, DefaultImageList item) {
        CircleImageView ivUserAvatar = (CircleImageView) helper.getView(R.id.ivUserAvatar);
        if (!item.isAlbumAdd()) {
                GlideUtils.loadUserPhotoForLogin(mContext, item.getPictureKey(), ivUserAvatar);
        } else {
            ivUserAvatar.setImageResource(R.mipmap.gender_head_icon);
        }
        // Both branches set the border width because recycled rows keep the border from the item
        // they showed before.
        if (item.isSelect()) {
            ivUserAvatar.setBorderWidth(SizeUtils.dp2px(1));
            ivUserAvatar.setBorderColor(getItemColor(R.color.color_8E9DFD));
        } else {
            ivUserAvatar.setBorderWidth(0);
        }

        ivUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!item.isAlbumAdd()) {
                    for (DefaultImageList defaultImageList : mData) {
                        // The clicked item is matched by identity, so another item with the same
                        // picture key is cleared too.
                        if (defaultImageList == item) {
                            item.setSelect(defaultImageList.isSelect());
                        } else {
                            defaultImageList.setSelect(false);
                        }
                    }
                    // The loop above cleared every other item, so this toggle decides the outcome.
                    // If A is selected and B is tapped, A ends false and B ends true. Tapping B
                    // again leaves nothing selected.
                    item.setSelect(!item.isSelect());

                    if (onUserAvatarClickListener != null) {
                        onUserAvatarClickListener.onAvatarClick(false, item.isSelect(), item.getPictureKey());
                    }
                    // A full refresh is needed because the border of the previously selected row
                    // changed too, not just the tapped one.
                    notifyDataSetChanged();
                } else {
                    if (onUserAvatarClickListener != null) {
                        onUserAvatarClickListener.onAvatarClick(true, item.isSelect(), item.getPictureKey());
                    }
                }
            }
        });
    }

    /**
     * Resolves a color resource through the adapter's context, for the selection border.
     */
    private int getItemColor(int color) {
        return mContext.getResources().getColor(color);
    }

}
