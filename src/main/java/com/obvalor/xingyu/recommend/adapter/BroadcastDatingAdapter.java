/*
 * Lists plain strings, one row per string, by inflating the broadcast-dating item layout and
 * writing each string into the row's root view, which convert casts to TextView.
 */
package com.obvalor.xingyu.recommend.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.xingyu.R;

import java.util.List;

public class BroadcastDatingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BroadcastDatingAdapter(List<String> data) {
        super(R.layout.include_broadcast_dating_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.itemView).setText(item);
    }
}
