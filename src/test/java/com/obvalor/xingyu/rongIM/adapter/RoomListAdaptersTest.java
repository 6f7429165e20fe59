/*
 * Robolectric tests for two room list adapters. The mic queue adapter, shown through the Rows
 * helper, numbers the applicants and offers an accept button on each row. The abstract
 * BaseDialogListAdapter inflates a given layout per item and leaves filling the row to initView in
 * its subclasses.
 */
package com.obvalor.xingyu.rongIM.adapter;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.adapter.Rows;
import com.obvalor.xingyu.room.bean.ApplyMembers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class RoomListAdaptersTest {
    private final Rows rows = new Rows();

    @Test
    public void micQueueRowsAcceptApplicants() {
        List<Object> heard = new ArrayList<>();
        EnqueueMicAdapter adapter = new EnqueueMicAdapter(rows.activity);
        // Accept taps record the position and the applicant; reject is not exercised.
        adapter.setMicAcceptOnClickListener(new EnqueueMicAdapter.OnMicAcceptClickListener() {
            @Override
            public void onMicAcceptClick(int position, ApplyMembers roomMember) {
                heard.add(position);
                heard.add(roomMember);
            }

            @Override
            public void onMicRejectClick(int position, ApplyMembers roomMember) {
            }
        });
        rows.show(adapter, null);
        List<ApplyMembers> applicants = Rows.json("[{'avatar':'阿星','profilePictureKey':'a.png'},"
                + "{'avatar':'小雨','profilePictureKey':'http://h/b.png'}]", new TypeToken<List<ApplyMembers>>() {});
        adapter.setRoomMemberList(applicants);

        // Row numbers are one-based, so child 1 shows 2.
        assertEquals("2", rows.text(1, R.id.img_online_number));
        // A bare key is expected to get a media host put in front of it, while a full URL is kept
        // as given.
        assertEquals("http://media-cdn.example/a.png", rows.image(0, R.id.img_online_head));
        assertEquals("http://h/b.png", rows.image(1, R.id.img_online_head));
        rows.tap(1, R.id.item_dialog_mic_wheat);
        assertEquals(1, heard.get(0));
        // assertSame checks that the listener gets the very list element, not a copy.
        assertSame(applicants.get(1), heard.get(1));
        // The list is set again after the flag so the rows rebind; the accept button is then
        // expected gone.
        adapter.setRowWheat(true);
        adapter.setRoomMemberList(applicants);
        assertEquals(View.GONE, rows.visibility(0, R.id.item_dialog_mic_wheat));
    }

    @Test
    public void dialogListFillsEachRow() {
        ListView list = new ListView(rows.activity);
        // Anonymous subclass on the include_admin_item_two_layout row with a two-item array;
        // initView writes the item at each position into the nickname view.
        BaseDialogListAdapter adapter = new BaseDialogListAdapter(rows.activity, R.layout.include_admin_item_two_layout, new String[]{"踢出", "禁言"}) {
            @Override
            public void initView(int position, View view) {
                ((TextView) view.findViewById(R.id.tvUserNickName)).setText((String) getItem(position));
            }
        };
        list.setAdapter(adapter);
        rows.activity.setContentView(list);

        assertEquals(2, list.getCount());
        // getView with a null convertView must inflate a fresh row and fill it for position 1.
        View row = adapter.getView(1, null, list);
        assertEquals("禁言", ((TextView) row.findViewById(R.id.tvUserNickName)).getText().toString());
    }
}
