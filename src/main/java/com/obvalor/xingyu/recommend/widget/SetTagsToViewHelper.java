/*
 * Fills a FlowLayout with one TextView tag per user interest. Any previous tags are replaced, and
 * a tap on a tag is passed to the given listener with that interest's label id and name. A null
 * layout, or a null or empty list, leaves the layout as it was.
 */
package com.obvalor.xingyu.recommend.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.internal.FlowLayout;
import com.obvalor.base_library.model.UserInterestList;
import com.obvalor.base_library.utils.SizeUtils;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.callback.OnTopicTagClickListener;

import java.util.List;

//用于设置所有标签标签item设置赋值
public class SetTagsToViewHelper {
    //用户兴趣
    public static void setInterestListTagToView(Context context, FlowLayout flowV, List<UserInterestList> datas, OnTopicTagClickListener onTopicTagClickListener) {
        if (flowV == null) return;
        // This return comes before removeAllViews, so a null or empty list keeps the tags already
        // shown instead of clearing them.
        if (datas == null || datas.isEmpty()) return;
        // Clearing first means that calling again with new data replaces the tags rather than
        // adding a second copy of them.
        flowV.removeAllViews();
        for (int i = 0; i < datas.size(); i++) {
            // Declared final so the anonymous click listener below keeps this item, not whatever
            // the loop reaches later.
            final UserInterestList tagItem = datas.get(i);
            TextView interestTag = new TextView(context);
            interestTag.setBackground(context.getResources().getDrawable(R.drawable.shape_user_interest_bg));
            // 6dp of horizontal padding, converted to pixels for the screen density, and no
            // vertical padding.
            interestTag.setPadding(SizeUtils.dp2px(6.0F), 0, SizeUtils.dp2px(6.0F), 0);
            interestTag.setGravity(Gravity.CENTER);
            interestTag.setTextColor(context.getResources().getColor(R.color.color_999));
            interestTag.setText(tagItem.getLabelName());
            flowV.addView(interestTag);
            interestTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener, tags are still shown but taps do nothing.
                    if (onTopicTagClickListener != null) {
                        onTopicTagClickListener.onTagsClick(true, tagItem.getLabelId(), tagItem.getLabelName());

                    }
                }
            });
        }

    }


}
