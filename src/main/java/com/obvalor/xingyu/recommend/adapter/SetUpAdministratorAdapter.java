/*
 * Shows an admin setup list that mixes a title row (type 1) with user rows (types 2 to 4).
 * BaseMultiItemQuickAdapter picks each row's layout from the item's type. User rows load the photo
 * through the static loadLiveRoomMember and put the getAvatar() text in the nickname view. A tap
 * on a user row reports its position to the optional OnAdminItemClickListener.
 */
package com.obvalor.xingyu.recommend.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.callback.OnAdminItemClickListener;
import com.obvalor.xingyu.recommend.model.AdminInfoList;

import java.util.List;

public class SetUpAdministratorAdapter extends BaseMultiItemQuickAdapter<AdminInfoList, BaseViewHolder> {

    private Context context;
    /**
     * Optional. With none set, taps on user rows do nothing.
     */
    private OnAdminItemClickListener onAdminItemClickListener;

    public SetUpAdministratorAdapter(Context context, List<AdminInfoList> data) {
        super(data);
        this.context = context;
        // Types 2 to 4 are all user rows, bound by convert the same way.
        addItemType(1, R.layout.include_admin_item_one_layout);
        addItemType(2, R.layout.include_admin_item_two_layout);
        addItemType(3, R.layout.include_admin_item_two_layout);
        addItemType(4, R.layout.include_admin_item_two_layout);
    }

    /**
     * 设置点击列表中item的监听
     * @param onAdminItemClickListener onAdminItemClickListener
     */
    public void setOnAdminItemClickListener(OnAdminItemClickListener onAdminItemClickListener) {
        this.onAdminItemClickListener = onAdminItemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AdminInfoList item) {
        // The view type is the item type registered in the constructor. Type 1 sets only the
        // title, so getUserInfoList() is read only on user rows, which need a non-null value
        // there.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tvItemTitle, item.getItemTitle());
                break;
            case 2:
            case 3:
            case 4:
                loadLiveRoomMember(context, item.getUserInfoList().getProfilePictureKey(), (ImageView) helper.getView(R.id.civUserHeadPhoto));
                helper.setText(R.id.tvUserNickName, item.getUserInfoList().getAvatar());
                helper.getView(R.id.clItemRootLayout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onAdminItemClickListener != null) {
                            // The position is read when the row is tapped, not when it is bound.
                            // It is a RecyclerView position, so any header rows added to the
                            // adapter are counted in it.
                            onAdminItemClickListener.onItemSetUpAdmin(helper.getPosition());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Accepts any Glide model, such as a URL or key. It shows the placeholder while loading and
     * the same image on failure, and skips the disk cache, so an image not held in memory is
     * fetched again. A thumbnail at one tenth of the size is requested alongside the full image.
     */
    public static void loadLiveRoomMember(Context context, Object url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.room_put_icon)  //图片加载出来前，显示的图片
                .error(R.drawable.room_put_icon)        //图片加载失败后，显示的图片
                .diskCacheStrategy(DiskCacheStrategy.NONE);     //不做磁盘缓存

        //缩略图
        Glide.with(context)
                .load(url)
                .apply(options)
                .thumbnail(0.1f)
                .into(imageView);
    }
}
