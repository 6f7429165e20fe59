/*
 * Shows the room's seats as a list, one item per MicBean in the shared list. Item 0 is drawn as
 * the boss seat with a fixed local icon and the label 老板位. Every other item loads its occupant's
 * portrait through loadLiveRoomMember and is labelled by its index, so item 2 reads 2号麦. Each item
 * also shows its charm value. A tap goes to the optional listener with a seat index offset by
 * three, together with the bean's own position value and the bean itself.
 */
package com.obvalor.xingyu.room.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.callback.OnRoomMemberItemClickListener;
import com.obvalor.xingyu.rongIM.model.MicBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 麦位适配器
 */
public class ChatMicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as the caller's list and not copied, so changes show only after the owner notifies the
     * adapter; getItemCount reads its size on every call.
     */
    private List<MicBean> list;
    /**
     * May stay null; taps on items are then ignored.
     */
    private OnRoomMemberItemClickListener onRoomMemberItemClickListener;
    private Context context;

    public ChatMicAdapter(Context context, List<MicBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnRoomMemberItemClickListener(OnRoomMemberItemClickListener onRoomMemberItemClickListener) {
        this.onRoomMemberItemClickListener = onRoomMemberItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves both the boss seat and the numbered seats; onBindViewHolder makes the
        // difference.
        return new ViewHolder(View.inflate(context, R.layout.include_room_audience_item_view, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The boss seat ignores the bean's portrait and always shows the local boss icon; only its
        // charm value comes from the list.
        if (viewHolder.getAdapterPosition() == 0) {
            viewHolder.civAudienceHeadImage.setImageResource(R.drawable.room_boss_icon);
            viewHolder.AudienceName.setText("老板位");
            // String concatenation turns the charm value into text for the label.
            viewHolder.tvHeatNumber.setText(list.get(position).getCharmValue() + "");
        } else {
            loadLiveRoomMember(context, list.get(position).getUserId(), list.get(position).getPortrait(), viewHolder.civAudienceHeadImage);
            viewHolder.AudienceName.setText(viewHolder.getAdapterPosition() + "号麦");
            viewHolder.tvHeatNumber.setText(list.get(position).getCharmValue() + "");
        }

        // A new click listener is set on each bind, replacing the one from the view's earlier use,
        // so a recycled view reports the position it was last bound to.
        viewHolder.llRoomMemberItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRoomMemberItemClickListener != null) {
                    // Both branches pass position + 3 as the first argument, so item 0 reports 3
                    // and item 2 reports 5.
                    if (position == 0) {
                        onRoomMemberItemClickListener.onMemberItemClick(3, list.get(position).getPosition(), list.get(position));
                    } else {
                        onRoomMemberItemClickListener.onMemberItemClick(position + 3, list.get(position).getPosition(), list.get(position));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up the four child views once per inflated item so that each bind only reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView civAudienceHeadImage;
        TextView AudienceName;
        TextView tvHeatNumber;
        LinearLayout llRoomMemberItemLayout;

        public ViewHolder(View view) {
            super(view);

            AudienceName = view.findViewById(R.id.AudienceName);
            tvHeatNumber = view.findViewById(R.id.tvHeatNumber);
            civAudienceHeadImage = view.findViewById(R.id.civAudienceHeadImage);
            llRoomMemberItemLayout = view.findViewById(R.id.llRoomMemberItemLayout);
        }
    }

    public static void loadLiveRoomMember(@NonNull Context context, String userId, Object object, @NonNull ImageView iv) {
        // The same drawable shows while loading and on failure. With no disk cache each load
        // fetches the image again, and thumbnail(0.1f) first shows a copy at a tenth of the size.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.room_put_icon)
                .error(R.drawable.room_put_icon)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // A seat with no user (null or empty userId) loads the fixed default picture URL; a
        // member's seat loads the given object, their portrait.
        if (userId == null || userId.isEmpty()) {
            Glide.with(context).load("http://cdn.example/image.profilePicture.default.1.jpg").apply(options).thumbnail(0.1f).into(iv);
        } else {
            Glide.with(context).load(object).apply(options).thumbnail(0.1f).into(iv);
        }
    }
}
