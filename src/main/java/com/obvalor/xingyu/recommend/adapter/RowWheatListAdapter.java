/*
 * Inflates one row per string in the given list. convert binds nothing, so each row shows only the
 * layout's static content, and the strings only decide how many rows there are.
 */
package com.obvalor.xingyu.recommend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.xingyu.R;

import java.util.List;

public class RowWheatListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RowWheatListAdapter(List<String> dates) {
        super(R.layout.include_row_wheat_item_view, dates);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
