/*
 * Robolectric tests for adapters where tapping a row changes a selection, checked through the Rows
 * helper and a shared heard list that each listener appends to. Each test binds data and taps rows
 * by child index. It then checks both the drawables that mark the choice and the exact order of
 * values the listener received.
 */
package com.obvalor.xingyu.recommend.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.model.AdminInfoList;
import com.obvalor.xingyu.recommend.model.GiftList;
import com.obvalor.xingyu.recommend.model.GiftWheatUser;
import com.obvalor.xingyu.recommend.model.ReportList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SelectionAdaptersTest {
    private final Rows rows = new Rows();
    /**
     * Each listener under test appends its argument here, so the final list records every callback
     * in order.
     */
    private final List<Object> heard = new ArrayList<>();

    @Test
    public void giftGridSelectsOneGift() {
        GiftListAdapter adapter = new GiftListAdapter(rows.activity);
        // With two rows laid out horizontally, the two gifts stack in the first column as children
        // 0 and 1.
        rows.show(adapter, new GridLayoutManager(rows.activity, 2, RecyclerView.HORIZONTAL, false));
        List<GiftList> gifts = Rows.json("[{'giftName':'玫瑰','bidPrice':10,'heightPicture':'rose.png'},"
                + "{'giftName':'跑车','bidPrice':520,'heightPicture':'car.png'}]", new TypeToken<List<GiftList>>() {});
        // The first gift is marked selected before setList, so the adapter must honour a preset
        // selection.
        gifts.get(0).setSelector(true);
        adapter.setList(gifts);

        assertEquals("跑车", rows.text(1, R.id.gift_item_name));
        // bidPrice 520 is expected as 520钻石.
        assertEquals("520钻石", rows.text(1, R.id.gift_item_num));
        assertEquals("car.png", rows.image(1, R.id.ivGiftPhoto));
        assertEquals(R.drawable.room_gift_back, rows.background(0, R.id.llGiftRootItemLayout));
        // Tapping gift 1 is expected to move the single selection: gift 1 becomes selected, and
        // gift 0 loses its background, which res reports as 0.
        rows.tap(1, R.id.llGiftRootItemLayout);
        assertTrue(adapter.getList().get(1).isSelector());
        assertEquals(0, rows.background(0, R.id.llGiftRootItemLayout));
        assertEquals(R.drawable.room_gift_back, rows.background(1, R.id.llGiftRootItemLayout));
    }

    @Test
    public void seatPickerTogglesReceivers() {
        ServeWheatListAdapter adapter = new ServeWheatListAdapter(rows.activity, heard::add);
        rows.show(adapter, null);
        // The seats are at positions 0, 1 and 6, and only the first has a portrait key.
        adapter.setWheatUsers(Rows.json("[{'position':0,'userInfo':{'profilePictureKey':'a.png'}},"
                + "{'position':1,'userInfo':{}},{'position':6,'userInfo':{}}]",
                new TypeToken<List<GiftWheatUser>>() {}));

        // Position 0 is expected to read 房主, and position 6, shown as child 2, is expected to read
        // 3号.
        assertEquals("房主", rows.text(0, R.id.wheat_item_name));
        assertEquals("3号", rows.text(2, R.id.wheat_item_name));
        // A bare picture key is expected to come back with a host put in front of it.
        assertEquals("http://images.example/a.png", rows.image(0, R.id.ivWheatHead));
        // Taps all three seats in turn; the listener hears false, false, then true with the third
        // pick.
        for (int i = 0; i < 3; i++) {
            rows.tap(i, R.id.wheat_item_layout);
        }
        assertEquals(R.drawable.list_head2_box, rows.drawable(2, R.id.wheat_item_back));
        // Tapping seat 0 again is expected to unselect it and report false, leaving isSelector
        // false.
        rows.tap(0, R.id.wheat_item_layout);
        assertEquals(R.drawable.room_all_box, rows.drawable(0, R.id.wheat_item_back));
        assertEquals(List.of(false, false, true, false), heard);
        assertFalse(adapter.isSelector());
    }

    @Test
    public void reportReasonsAreSingleChoice() {
        ReportListAdapter adapter = new ReportListAdapter();
        adapter.setOnReportSelectClickListener(heard::add);
        rows.show(adapter, null);
        adapter.setNewData(Rows.json("[{'id':1,'title':'色情低俗'},{'id':2,'title':'政治敏感'}]",
                new TypeToken<List<ReportList>>() {}));

        // Taps on reason 0 and then reason 1 are expected to leave only reason 1 checked, so the
        // choice is single.
        rows.tap(0, R.id.llReportItemLayout);
        rows.tap(1, R.id.llReportItemLayout);
        assertEquals(R.drawable.report_unclick_icon, rows.drawable(0, R.id.ivReportSelect));
        assertEquals(R.drawable.report_click_icon, rows.drawable(1, R.id.ivReportSelect));
        // Tapping the chosen reason again clears it, yet its title is still reported.
        rows.tap(1, R.id.llReportItemLayout);
        assertEquals(R.drawable.report_unclick_icon, rows.drawable(1, R.id.ivReportSelect));
        // Three taps give three reports, in tap order.
        assertEquals(List.of("色情低俗", "政治敏感", "政治敏感"), heard);
    }

    @Test
    public void adminRowsReportTaps() {
        // itemType 1 is a section title; types 2, 3 and 4 are user rows whose nickname comes from
        // the avatar field.
        List<AdminInfoList> admins = Rows.json("[{'itemType':1,'itemTitle':'管理员'},"
                + "{'itemType':2,'userInfoList':{'avatar':'小明','profilePictureKey':'http://h/m.png'}},"
                + "{'itemType':3,'userInfoList':{'avatar':'小红'}},{'itemType':4,'userInfoList':{'avatar':'小刚'}}]",
                new TypeToken<List<AdminInfoList>>() {});
        SetUpAdministratorAdapter adapter = new SetUpAdministratorAdapter(rows.activity, admins);
        adapter.setOnAdminItemClickListener(heard::add);
        rows.show(adapter, null);

        assertEquals("管理员", rows.text(0, R.id.tvItemTitle));
        assertEquals("小明", rows.text(1, R.id.tvUserNickName));
        // Row 1 has a profilePictureKey, yet its head view is expected to show the room_put_icon
        // resource.
        assertEquals(R.drawable.room_put_icon, rows.drawable(1, R.id.civUserHeadPhoto));
        assertEquals("小红 小刚", rows.text(2, R.id.tvUserNickName) + " " + rows.text(3, R.id.tvUserNickName));
        // Taps on user rows report their positions, 1 and 3.
        rows.tap(1, R.id.clItemRootLayout);
        rows.tap(3, R.id.clItemRootLayout);
        assertEquals(List.of(1, 3), heard);
    }
}
