/*
 * RecyclerView adapter for a list of ApplyMembers. Each row shows a 1-based number, a
 * circle-cropped picture loaded by Glide, a name and an accept button whose visibility depends on
 * the isRowWheat flag. setRoomMemberList replaces the contents and refreshes every row. A tap on
 * the button is passed to OnMicAcceptClickListener with the row position and member.
 * setMicAcceptOnClickListener has to be called before any button is tapped, because the click
 * handler calls the listener without a null check.
 */
package com.obvalor.xingyu.rongIM.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.room.bean.ApplyMembers;

import java.util.ArrayList;
import java.util.List;

/**
 *  排麦申请列表，每项带接受按钮
 * */
public class EnqueueMicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private boolean isRowWheat;
    private List<ApplyMembers> roomMemberList;
    private OnMicAcceptClickListener onMicAcceptClickListener;
    private static final String TAG = "EnqueueMicAdapter";
    public EnqueueMicAdapter(Context context) {
        this.context = context;
        // Starts empty, so getItemCount returns 0 until data is set.
        roomMemberList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EnqueueMicAdapter.ViewHolder(View.inflate(context, R.layout.item_dialog_enqueue_mic, null));
    }

    /**
     * true hides the accept button on every row. The change shows at the next bind, for example
     * after setRoomMemberList.
     */
    public void setRowWheat(boolean rowWheat) {
        isRowWheat = rowWheat;
    }

    public void setMicAcceptOnClickListener(OnMicAcceptClickListener onMicAcceptClickListener) {
        this.onMicAcceptClickListener = onMicAcceptClickListener;
    }

    /**
     * Copies the caller's elements into the adapter's own list, so later changes to the caller's
     * list do not show until this is called again. A null argument throws from addAll.
     */
    public void setRoomMemberList(List<ApplyMembers> roomMember) {
        roomMemberList.clear();
        roomMemberList.addAll(roomMember);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The addition runs before the string concatenation, so position 2 shows "3".
        viewHolder.img_online_number.setText(position + 1 + "");
        String url = roomMemberList.get(position).getProfilePictureKey();
        // 头像只有存储 key 时拼上 CDN 地址
        if(url != null && !url.contains("http")){
            url = "http://media-cdn.example/" + url;
        }
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.img_online_head);
        // The name text is set from getAvatar.
        viewHolder.tv_online_name.setText(roomMemberList.get(position).getAvatar());

        // Both branches set visibility explicitly because a recycled holder keeps the state from
        // its previous row.
        if (isRowWheat) {
            viewHolder.item_dialog_mic_wheat.setVisibility(View.GONE);
        } else {
            viewHolder.item_dialog_mic_wheat.setVisibility(View.VISIBLE);
        }
        // The listener captures the position from bind time and looks up the member in the current
        // list when the button is tapped.
        viewHolder.item_dialog_mic_wheat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMicAcceptClickListener.onMicAcceptClick(position,roomMemberList.get(position));
            }
        });
    }



    @Override
    public int getItemCount() {
        // Guards against a null list, although the constructor always creates one.
        return roomMemberList == null ? 0 : roomMemberList.size();
    }

    /**
     * Finds the row's child views once per holder so binds can reuse them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView img_online_number;
        ImageView img_online_head;
        ImageView item_dialog_mic_wheat;
        TextView tv_online_name;

        public ViewHolder(View itemView) {
            super(itemView);
            img_online_number = (TextView) itemView.findViewById(R.id.img_online_number);
            img_online_head = itemView.findViewById(R.id.img_online_head);
            item_dialog_mic_wheat = itemView.findViewById(R.id.item_dialog_mic_wheat);
            tv_online_name = itemView.findViewById(R.id.tv_online_name);
        }

    }

    /**
     * Receives the bound position and member when the accept button is tapped.
     */
    public interface OnMicAcceptClickListener {

        void onMicAcceptClick(int position, ApplyMembers roomMember);

        void onMicRejectClick(int position, ApplyMembers roomMember);

    }
}
