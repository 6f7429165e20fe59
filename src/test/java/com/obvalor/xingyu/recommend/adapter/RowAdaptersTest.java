/*
 * Robolectric tests that bind the list adapters of the recommend screens and the seat panel to
 * real RecyclerViews through the Rows helper, then check the bound row views. Each test builds an
 * adapter, hands it to Rows.show, and feeds it Gson-parsed JSON, either through the constructor or
 * through setNewData afterwards. It then reads texts, visibilities, image tags and drawable
 * resource ids by child index. The checks cover both the filled and the empty branch of each row,
 * such as a locked room next to an unlocked one.
 */
package com.obvalor.xingyu.recommend.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.obvalor.base_library.model.GiftAndCarList;
import com.obvalor.base_library.model.UserInfo;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.model.HomePageCategoryList;
import com.obvalor.xingyu.recommend.model.LiveRoomSet;
import com.obvalor.xingyu.recommend.model.RecommendList;
import com.obvalor.xingyu.recommend.model.RoomWaterList;
import com.obvalor.xingyu.rongIM.model.MicBean;
import com.obvalor.xingyu.room.adapter.ChatMicAdapter;
import com.obvalor.xingyu.room.bean.RoomKickInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RowAdaptersTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets a fresh Rows with
     * its own activity.
     */
    private final Rows rows = new Rows();

    @Test
    public void recommendedRoomsShowLockAndHost() {
        RecommendListAdapter adapter = new RecommendListAdapter();
        // Null picks the default vertical LinearLayoutManager; the adapter is attached while
        // empty, so setNewData must refresh rows that are already shown.
        rows.show(adapter, null);
        // The first room has a number, a lock and a host, while the second has only an empty host
        // name, so the shown and hidden branches are both checked.
        adapter.setNewData(Rows.json("[{'roomNo':1001,'title':'夜聊','heatValue':88,'existPwd':true,"
                + "'presenterName':'阿星','coverPictureKey':'http://h/c.png'},{'presenterName':''}]",
                new TypeToken<List<RecommendList>>() {}));

        // roomNo 1001 is expected in the room type slot as ID:1001.
        assertEquals("ID:1001", rows.text(0, R.id.tvRoomType));
        // image reads the view tag, so the cover URL is expected to be stored there unchanged.
        assertEquals("http://h/c.png", rows.image(0, R.id.ivRoomBackGround));
        assertEquals("Dream：阿星", rows.text(0, R.id.recommend_host));
        assertEquals(View.VISIBLE, rows.visibility(0, R.id.recommend_mask));
        // Row 1 has no existPwd and an empty presenterName, and the test expects both the lock
        // mask and the host line gone.
        assertEquals(View.GONE, rows.visibility(1, R.id.recommend_mask));
        assertEquals(View.GONE, rows.visibility(1, R.id.recommend_host));
    }

    @Test
    public void searchResultsShowGenderBadge() {
        SearchUserResultAdapter adapter = new SearchUserResultAdapter();
        rows.show(adapter, null);
        // Row 0 is a male aged 20 at level 2; row 1 is female with no age and level 0.
        adapter.setNewData(Rows.json("[{'age':20,'gender':'男','levelObj':{'level':2}},"
                + "{'gender':'女','levelObj':{'level':0}}]", new TypeToken<List<UserInfo>>() {}));

        assertEquals("20", rows.text(0, R.id.tvUserSex));
        // The male badge carries the age as text on the sex_man_bg background.
        assertEquals(R.drawable.sex_man_bg, rows.background(0, R.id.tvUserSex));
        TextView sex = rows.row(1).findViewById(R.id.tvUserSex);
        // getCompoundDrawables returns left, top, right and bottom, so index 0 is the icon left of
        // the female badge text.
        assertEquals(R.drawable.girl_icon, Rows.res(sex.getCompoundDrawables()[0]));
        // Level 2 is expected to render as v2.
        assertEquals("v2", rows.text(0, R.id.tvUserLevel));
        assertEquals(View.GONE, rows.visibility(1, R.id.tvKnighthood));
    }

    @Test
    public void kickedMembersFollowTheListMode() {
        // This adapter takes the activity in its constructor, unlike the data-less recommend
        // adapters.
        KickOutRoomAdapter adapter = new KickOutRoomAdapter(rows.activity);
        rows.show(adapter, null);
        adapter.setNewData(Rows.json("[{'avatar':'阿星','createTime':'10:00','createUser':'房主'}]",
                new TypeToken<List<RoomKickInfo>>() {}));

        // No new data is set between the mode changes and every check reads row 0, so setClassType
        // must rebind the rows already on screen.
        adapter.setClassType(1, 0);
        assertEquals("踢出", rows.text(0, R.id.tvCancelKick));
        assertEquals(View.VISIBLE, rows.visibility(0, R.id.llUserInfoLayout));
        assertEquals(View.GONE, rows.visibility(0, R.id.tvCreateTime));
        assertEquals(View.INVISIBLE, rows.visibility(0, R.id.kick_out_room_reason));
        // In mode (2, 1) the reason line is built from createTime and createUser: 10:00 and 房主
        // give 于10:00被房主禁言.
        adapter.setClassType(2, 1);
        assertEquals("解除", rows.text(0, R.id.tvCancelKick));
        assertEquals(View.GONE, rows.visibility(0, R.id.llUserInfoLayout));
        assertEquals("于10:00被房主禁言", rows.text(0, R.id.kick_out_room_reason));
        adapter.setClassType(0, 1);
        assertEquals(View.VISIBLE, rows.visibility(0, R.id.tvCreateTime));
    }

    @Test
    public void homePageGroupsListGiftsAndSeeMore() {
        List<Integer> heard = new ArrayList<>();
        String gifts = "[{'name':'玫瑰','pictureKey':'http://h/r.png'},{'name':'跑车'}]";
        // The first group carries two gifts in stringList; the second has only a left title.
        HomePagerAdapter adapter = new HomePagerAdapter(Rows.json("[{'stringList':" + gifts + "},{'leftTitle':'座驾'}]",
                new TypeToken<List<HomePageCategoryList>>() {}));
        // The see-more listener receives the tapped group's position as an Integer.
        adapter.setOnHomePageMoreGiftListener(heard::add);
        rows.show(adapter, null);

        assertEquals("座驾", rows.text(1, R.id.tvLeftTitle));
        // Group 0 holds a nested RecyclerView, and its child 1 is the second gift.
        RecyclerView inner = rows.row(0).findViewById(R.id.itemRecyclerView);
        assertEquals("跑车", ((TextView) inner.getChildAt(1).findViewById(R.id.tvItemName)).getText().toString());
        // Tapping see more on group 1 is expected to report position 1 exactly once.
        rows.tap(1, R.id.tvSeeMOre);
        assertEquals(List.of(1), heard);

        // The same gift JSON is parsed into a different model; the second gift has no pictureKey,
        // and row 0's photo tag is expected to hold the first gift's URL.
        rows.show(new GiftReceivedAdapter(Rows.json(gifts, new TypeToken<List<GiftAndCarList>>() {})), null);
        assertEquals("跑车", rows.text(1, R.id.tvGiftName));
        assertEquals("http://h/r.png", rows.image(0, R.id.ivGiftPhoto));
    }

    @Test
    public void settingsWaterAndStaticRows() {
        rows.show(new LiveRoomSetAdapter(Rows.json("[{'itemTitle':'房间名称'},{'itemTitle':'背景'}]",
                new TypeToken<List<LiveRoomSet>>() {})), null);
        assertEquals("背景", rows.text(1, R.id.tvSetTitle));
        // The divider is expected on every row except the last: with two rows, row 0 shows it and
        // row 1 hides it.
        assertEquals(View.VISIBLE, rows.visibility(0, R.id.divideLine));
        assertEquals(View.GONE, rows.visibility(1, R.id.divideLine));

        rows.show(new RoomWaterListAdapter(Rows.json("[{'date':'2024-05-01','amount':300}]",
                new TypeToken<List<RoomWaterList>>() {})), null);
        // amount 300 is expected as the right-hand value text 300.
        assertEquals("300", rows.text(0, R.id.tvRightValue));

        List<String> items = List.of("a", "b");
        // These three adapters take plain strings, and only their row count is checked: two items
        // give two children.
        for (RecyclerView.Adapter<?> adapter : List.of(new BroadcastDatingAdapter(items),
                new CharmInformationAdapter(items), new RowWheatListAdapter(items))) {
            assertEquals(2, rows.show(adapter, null).getChildCount());
        }
    }

    @Test
    public void seatsShowTheirMembersPortraits() {
        // Seat 0 has no user but a charm value, seat 1 has a user with a portrait, and seat 2 has
        // an empty userId.
        rows.show(new ChatMicAdapter(rows.activity, Rows.json("[{'position':0,'charmValue':'5'},"
                + "{'position':1,'userId':'1002','info':{'profilePictureKey':'http://h/p.png'}},{'position':2,'userId':''}]",
                new TypeToken<List<MicBean>>() {})), null);

        // Seat 0 is expected to be named 老板位 and to show its charm 5, while the empty seat at
        // position 2 is named 2号麦.
        assertEquals("老板位 5", rows.text(0, R.id.AudienceName) + " " + rows.text(0, R.id.tvHeatNumber));
        assertEquals("http://h/p.png", rows.image(1, R.id.civAudienceHeadImage));
        assertEquals("2号麦", rows.text(2, R.id.AudienceName));
    }
}
