/*
 * Checks that SetTagsToViewHelper fills a Material FlowLayout with one TextView per interest
 * label, replaces earlier tags instead of adding to them, and wires each tag to the listener. Two
 * calls with the same two labels leave two children. A later call with an empty list and a null
 * listener leaves those tags in place.
 */
package com.obvalor.xingyu.recommend.widget;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.internal.FlowLayout;
import com.google.gson.reflect.TypeToken;
import com.obvalor.base_library.model.UserInterestList;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.adapter.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SetTagsToViewHelperTest {

    @Test
    public void tagsReplaceOldOnesAndReportTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlowLayout flow = new FlowLayout(activity);
        List<String> heard = new ArrayList<>();
        List<UserInterestList> labels = Rows.json("[{'labelId':7,'labelName':'唱歌'},{'labelId':9,'labelName':'旅行'}]",
                new TypeToken<List<UserInterestList>>() {});
        for (int i = 0; i < 2; i++) {
            SetTagsToViewHelper.setInterestListTagToView(activity, flow, labels, (s, id, name) -> heard.add(s + " " + id + " " + name));
        }
        SetTagsToViewHelper.setInterestListTagToView(activity, flow, new ArrayList<>(), null);

        assertEquals(2, flow.getChildCount());
        TextView tag = (TextView) flow.getChildAt(1);
        assertEquals("旅行", tag.getText().toString());
        // Tags are expected in the color_999 text colour.
        assertEquals(activity.getColor(R.color.color_999), tag.getCurrentTextColor());
        tag.performClick();
        // Only one callback is heard, so each tag keeps a single listener; it reports true, the
        // label id 9 and the name.
        assertEquals(List.of("true 9 旅行"), heard);
    }
}
