/*
 * Renders report reasons as a single-choice list, where each row shows a title and a checked or
 * unchecked icon taken from its select flag. A tap clears the flag on every entry in mData whose
 * id differs from the tapped item's, then toggles the tapped item. It then passes the item's title
 * to the optional listener and redraws the whole list. If ids are unique, at most one item stays
 * selected.
 */
package com.obvalor.xingyu.recommend.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.callback.OnReportSelectClickListener;
import com.obvalor.xingyu.recommend.model.ReportList;

public class ReportListAdapter extends BaseQuickAdapter<ReportList, BaseViewHolder> {

    /**
     * Optional. Selection still updates on tap when this is null, and only the callback is
     * skipped.
     */
    private OnReportSelectClickListener onReportSelectClickListener;

    public ReportListAdapter() {
        super(R.layout.include_report_list_item_view);
    }

    /**
     * 设置点击列表中item的监听
     * @param onReportSelectClickListener onReportSelectClickListener
     */
    public void setOnReportSelectClickListener(OnReportSelectClickListener onReportSelectClickListener) {
        this.onReportSelectClickListener = onReportSelectClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReportList item) {

        helper.setText(R.id.tvReportItemTitle, item.getTitle())
                .setImageResource(R.id.ivReportSelect, item.isSelect() ? R.drawable.report_click_icon: R.drawable.report_unclick_icon)
                .getView(R.id.llReportItemLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ReportList reportList : mData) {
                    if (item.getId() == reportList.getId()) {
                        item.setSelect(reportList.isSelect());
                    } else {
                        reportList.setSelect(false);
                    }
                }
                // The toggle runs after the loop, so tapping the item that is already selected
                // deselects it and leaves nothing selected. The listener still receives that
                // item's title.
                item.setSelect(!item.isSelect());
                if (onReportSelectClickListener != null) {
                    onReportSelectClickListener.onReportItemSelect(item.getTitle());
                }
                // A full refresh is needed because other rows' icons may have changed too, not
                // just the tapped one.
                notifyDataSetChanged();
            }
        });
    }
}
