package com.obvalor.xingyu.rongIM.adapter;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.adapter.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RoomListAdaptersTest {
    private final Rows rows = new Rows();

    @Test
    public void dialogListFillsEachRow() {
        ListView list = new ListView(rows.activity);
        BaseDialogListAdapter adapter = new BaseDialogListAdapter(rows.activity, R.layout.include_admin_item_two_layout, new String[]{"踢出", "禁言"}) {
            @Override
            public void initView(int position, View view) {
                ((TextView) view.findViewById(R.id.tvUserNickName)).setText((String) getItem(position));
            }
        };
        list.setAdapter(adapter);
        rows.activity.setContentView(list);

        assertEquals(2, list.getCount());
        View row = adapter.getView(1, null, list);
        assertEquals("禁言", ((TextView) row.findViewById(R.id.tvUserNickName)).getText().toString());
        assertEquals(0, new BaseDialogListAdapter(rows.activity, 0, null) {
            @Override
            public void initView(int position, View view) {
            }
        }.getCount());
    }
}
