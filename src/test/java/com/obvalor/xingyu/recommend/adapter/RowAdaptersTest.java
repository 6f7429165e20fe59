package com.obvalor.xingyu.recommend.adapter;

import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.model.LiveRoomSet;
import com.obvalor.xingyu.recommend.model.RoomWaterList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RowAdaptersTest {
    private final Rows rows = new Rows();

    @Test
    public void settingsAndWaterRows() {
        rows.show(new LiveRoomSetAdapter(Rows.json("[{'itemTitle':'房间名称'},{'itemTitle':'房间密码'},{'itemTitle':'背景'}]",
                new TypeToken<List<LiveRoomSet>>() {})), null);
        assertEquals("房间密码", rows.text(1, R.id.tvSetTitle));
        assertEquals(View.VISIBLE, rows.visibility(1, R.id.divideLine));
        assertEquals(View.GONE, rows.visibility(2, R.id.divideLine));

        rows.show(new RoomWaterListAdapter(Rows.json("[{'date':'2024-05-01','amount':300}]",
                new TypeToken<List<RoomWaterList>>() {})), null);
        assertEquals("2024-05-01", rows.text(0, R.id.tvLeftTime));
        assertEquals("300", rows.text(0, R.id.tvRightValue));
    }

    @Test
    public void staticRowsOnePerItem() {
        List<String> items = List.of("a", "b");
        rows.show(new BroadcastDatingAdapter(items), null);
        assertEquals(2, rows.list.getChildCount());
        assertEquals(rows.activity.getString(R.string.adapters_broadcast_dating), ((TextView) rows.row(1)).getText().toString());
        rows.show(new CharmInformationAdapter(items), null);
        assertEquals(rows.activity.getString(R.string.adapters_charm_information), ((TextView) rows.row(0)).getText().toString());
        rows.show(new RowWheatListAdapter(items), null);
        assertEquals(2, rows.list.getChildCount());
    }
}
