/*
 * Lists GiftWheatUser seat entries, each with a role or seat-number label, a circular photo and a
 * frame that marks selection. The adapter owns one list: setWheatUsers copies items into it and
 * refreshes, and getWheatUsers exposes that same list. Each tap flips one user's selector flag,
 * redraws all rows, recounts the selections, and tells the listener whether every user is now
 * selected. setAllSelector only stores the flag: it changes no item flag and triggers no redraw.
 */
package com.obvalor.xingyu.recommend.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.model.GiftWheatUser;

import java.util.ArrayList;
import java.util.List;

public class ServeWheatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ServeWheatListAdapter";
    /**
     * Created in the constructor and never reassigned. getWheatUsers returns this same instance,
     * so changes made through it appear after the next refresh.
     */
    private List<GiftWheatUser> wheatUsers;
    private Context context;
    /**
     * Called from the click path without a null check, so it must be non-null before the first
     * tap.
     */
    private onWheatListener listener;
    /**
     * Holds either the result of the last recount after a tap or the value last passed to
     * setAllSelector. isSelector returns it.
     */
    private boolean isAllSelector = false;

    public List<GiftWheatUser> getWheatUsers() {
        return wheatUsers;
    }

    /**
     * Clears first, then adds, keeping the same list instance. Passing the list returned by
     * getWheatUsers would empty it before the copy, leaving no rows.
     */
    public void setWheatUsers(List<GiftWheatUser> wheatUsers) {
        this.wheatUsers.clear();
        this.wheatUsers.addAll(wheatUsers);
        notifyDataSetChanged();
    }

    public void setAllSelector(boolean isAllSelector) {
        this.isAllSelector = isAllSelector;
    }

    public boolean isSelector() {
        return isAllSelector;
    }

    public interface onWheatListener {
        void onSelector(boolean isSelector);
    }

    public ServeWheatListAdapter(Context context, onWheatListener listener) {
        this.context = context;
        this.listener = listener;
        wheatUsers = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params on the row root in XML are not
        // applied.
        return new ViewHolder(View.inflate(context, R.layout.include_wheat_item_view, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;

        if (wheatUsers != null && wheatUsers.size() > 0) {
            // Switches on the item's own getPosition(), not the adapter position. Values 0 to 3
            // get fixed role labels. Higher values become seat numbers counted from 1, e.g. 4
            // shows "1号" and 9 shows "6号".
            switch (wheatUsers.get(position).getPosition()) {
                case 0:
                    viewHolder.wheat_item_name.setText("房主");
                    break;
                case 1:
                    viewHolder.wheat_item_name.setText("主持人");
                    break;
                case 2:
                    viewHolder.wheat_item_name.setText("嘉宾位");
                    break;
                case 3:
                    viewHolder.wheat_item_name.setText("老板位");
                    break;
                default:
                    viewHolder.wheat_item_name.setText((wheatUsers.get(position).getPosition()-3) + "号");
                    break;
            }

            String profilePictureKey = wheatUsers.get(position).getUserInfo().getProfilePictureKey();
            // Keys without "http" get a fixed base prepended. Full URLs and a null key go to Glide
            // unchanged.
            if (profilePictureKey != null && !profilePictureKey.contains("http")) {
                profilePictureKey = "http://images.example/" + profilePictureKey;
            }

            Glide.with(context)
                    .load(profilePictureKey)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(viewHolder.ivWheatHead);

            // The frame drawable is chosen from the item's selector flag. This runs on every bind,
            // so recycled rows always match their current item.
            if (wheatUsers.get(position).isSelector()) {
                viewHolder.wheat_item_back.setImageResource(R.drawable.list_head2_box);
            } else {
                viewHolder.wheat_item_back.setImageResource(R.drawable.room_all_box);
            }

            // The handler uses the position captured at bind time. Each tap calls
            // notifyDataSetChanged, which rebinds every row and renews these captured positions.
            viewHolder.wheat_item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (wheatUsers.get(position).isSelector()) {
                        wheatUsers.get(position).setSelector(false);
                    } else {
                        wheatUsers.get(position).setSelector(true);
                    }
                    //刷新
                    notifyDataSetChanged();
                    //判断是否全选
                    isAllSelector();
                }
            });
        }

    }

    //判断是否全选
    private void isAllSelector(){
        // Counts the selected users and stores whether every user is selected. An empty list gives
        // 0 == 0, so it reports true.
        int count = 0;
        for (int i = 0; i < wheatUsers.size(); i++) {
            if (wheatUsers.get(i).isSelector()) {
                count++;
            }
        }
        isAllSelector = count == wheatUsers.size();
        listener.onSelector(isAllSelector);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list. The list is always set in the constructor.
        return wheatUsers == null ? 0 : wheatUsers.size();
    }

    /**
     * Looks up the four row views once per inflated row, so binding does no findViewById calls.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView wheat_item_name;
        private ImageView ivWheatHead;
        private ImageView wheat_item_back;
        private RelativeLayout wheat_item_layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            wheat_item_name = itemView.findViewById(R.id.wheat_item_name);
            ivWheatHead = itemView.findViewById(R.id.ivWheatHead);
            wheat_item_back = itemView.findViewById(R.id.wheat_item_back);
            wheat_item_layout = itemView.findViewById(R.id.wheat_item_layout);
        }
    }

}
