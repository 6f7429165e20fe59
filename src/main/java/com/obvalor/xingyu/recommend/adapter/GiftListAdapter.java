/*
 * Shows gifts as fixed-size cells with name, diamond price and picture, and lets the user pick
 * one. The list is given by setList and read back by getList. A tap on a cell calls
 * updateSelector, which rewrites the selector flag on every GiftList and redraws all rows.
 * onBindViewHolder then paints the selected cell with the highlight background. The choice lives
 * in the GiftList objects themselves, so a caller reading getList sees the current selection.
 */
package com.obvalor.xingyu.recommend.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvalor.base_library.utils.DpUtils;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.model.GiftList;

import java.util.List;

public class GiftListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "GiftListAdapter";

    /**
     * Null until setList is called; getItemCount treats null as an empty list, so no rows are
     * bound before then.
     */
    private List<GiftList> list;
    private Context context;

    public GiftListAdapter(Context context) {
        this.context = context;
    }

    public List<GiftList> getList() {
        return list;
    }

    public void setList(List<GiftList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(context, R.layout.include_gift_list_item_view, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        if (null != list && list.size() > 0) {
            vh.gift_item_name.setText(list.get(position).getGiftName());
            vh.gift_item_num.setText(list.get(position).getBidPrice() + "钻石");
            Glide.with(context).load(list.get(position).getHeightPicture()).into(vh.ivGiftPhoto);

            // Each cell is a quarter of the screen width by 100 dp, so four cells span the screen;
            // on a 1080-pixel-wide display a cell is 270 px wide.
            LinearLayout.LayoutParams llParames = new LinearLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels / 4, DpUtils.dip2px(context, 100));
            vh.llGiftRootItemLayout.setLayoutParams(llParames);
            if (list.get(position).isSelector()) {
                vh.llGiftRootItemLayout.setBackgroundResource(R.drawable.room_gift_back);
            } else {
                // Resource 0 removes the highlight, so a recycled view that last showed a selected
                // gift does not keep it.
                vh.llGiftRootItemLayout.setBackgroundResource(0);
            }
            /** 礼物选择 */
            vh.llGiftRootItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateSelector(position);
                }
            });
        }
    }

    /**
     * Clears every flag except the one at position, so after a tap exactly one gift is selected.
     * It then refreshes all rows because the previously selected row must lose its highlight too.
     */
    private void updateSelector(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(i).setSelector(true);
            } else {
                list.get(i).setSelector(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (null == list) ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llGiftRootItemLayout;
        ImageView ivGiftPhoto;
        TextView gift_item_name, gift_item_num;

        public ViewHolder(View itemView) {
            super(itemView);
            llGiftRootItemLayout = itemView.findViewById(R.id.llGiftRootItemLayout);
            ivGiftPhoto = itemView.findViewById(R.id.ivGiftPhoto);
            gift_item_name = itemView.findViewById(R.id.gift_item_name);
            gift_item_num = itemView.findViewById(R.id.gift_item_num);
        }
    }
}
