/*
 * Adapter over a list of strings whose rows are created from the charm-information item layout,
 * one row for each entry in the list passed to the constructor.
 */
package com.obvalor.xingyu.recommend.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.xingyu.R;

import java.util.List;

/**
 * description ：魅力资讯
 */
public class CharmInformationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CharmInformationAdapter(List<String> data) {
        super(R.layout.include_charm_information_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
