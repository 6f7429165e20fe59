/*
 * Checks another user's homepage and one's own. Signed in as 1003, it opens 1001's page and checks
 * the profile text, level and rank image URLs, interest tags, banner photo and the two gift groups
 * with their nested lists. Following and unfollowing are checked both on the button and through
 * the backend relation. "See more" must open the received-gifts list and the chat button a private
 * conversation URI. Opening 1003's own page shows the edit button and hides the bottom follow bar.
 */
package com.obvalor.xingyu.recommend.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.base_library.BuildConfig;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.room.bean.RoomUserInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class HomepageActivityTest extends ScreenTest {

    /**
     * The backend's relation field for user 1001 in room 1, as seen by the signed-in user: 1 after
     * following, 0 after unfollowing.
     */
    private int relation() throws InterruptedException {
        return this.<RoomUserInfo>get((owner, callBack) -> HttpRequest.getRoomUserInfo(owner, 1, 1001, callBack)).getRelation();
    }

    @Test
    public void showsTheUserFollowsSeesMoreAndChatsOrEditsOwnPage() throws Exception {
        signIn(1003);
        HomepageActivity screen = open(HomepageActivity.class, context -> HomepageActivity.start(context, false, 1001));
        View page = screen.getWindow().getDecorView();
        // The profile loads asynchronously; waiting for the nickname is taken as the sign that the
        // rest of the page is filled too.
        await(() -> text(page, R.id.tvUserNickName).equals("小鱼"));
        assertEquals("22", text(page, R.id.tvUserSex));
        assertEquals("ID:1001", text(page, R.id.tvUserMuNumber));
        assertEquals("小鱼的签名", text(page, R.id.tvUserSignText));
        // Image views are checked through their tag, which holds the full URL: the server prefix
        // plus the relative key.
        assertEquals(BuildConfig.Img_server + "level/12.png", page.findViewById(R.id.ivUserLevel).getTag());
        assertEquals(BuildConfig.Img_server + "rank/骑士.png", page.findViewById(R.id.ivUserKnight).getTag());
        ViewGroup tags = page.findViewById(R.id.flInterestTagsLayout);
        assertEquals(2, tags.getChildCount());
        assertEquals("游戏", ((TextView) tags.getChildAt(1)).getText().toString());
        ViewGroup banner = page.findViewById(R.id.userHomeBanner);
        assertEquals(BuildConfig.Img_server + "photo/1001_1.png", banner.getChildAt(0).getTag());
        List<View> groups = rows(page.findViewById(R.id.homePageRecyclerView), 2);
        assertEquals("收到的礼物", text(groups.get(0), R.id.tvLeftTitle));
        // Each group holds its own nested list: the first shows two items, the second of them "跑车
        // x1"; the second group shows one item.
        assertEquals("跑车 x1", text(rows(groups.get(0).findViewById(R.id.itemRecyclerView), 2).get(1), R.id.tvItemName));
        assertEquals("飞驰", text(rows(groups.get(1).findViewById(R.id.itemRecyclerView), 1).get(0), R.id.tvItemName));

        assertEquals("关注", text(page, R.id.tvAttention));
        // Each click toggles the follow state; the button text is awaited before the backend
        // relation is read, so the request has been answered.
        page.findViewById(R.id.tvAttention).performClick();
        await(() -> text(page, R.id.tvAttention).equals("已关注"));
        assertEquals(1, relation());
        page.findViewById(R.id.tvAttention).performClick();
        await(() -> text(page, R.id.tvAttention).equals("关注"));
        assertEquals(0, relation());

        groups.get(0).findViewById(R.id.tvSeeMOre).performClick();
        // The started intent is recorded rather than launched, so the gift list is built from it
        // by hand.
        GiftReceivedActivity more = Robolectric.buildActivity(GiftReceivedActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        List<View> gifts = rows(more.findViewById(R.id.giftReceivedRecyclerView), 2);
        assertEquals("玫瑰 x99", text(gifts.get(0), R.id.tvGiftName));

        page.findViewById(R.id.tvChatWith).performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        // A private conversation URI targeting 1001, with the nickname as a percent-encoded title
        // parameter.
        assertEquals("rong://com.obvalor.xingyu/conversation/private?targetId=1001&title=%E5%B0%8F%E9%B1%BC", chat.getData().toString());

        // The true flag with the signed-in user's own id opens the page in owner mode.
        View own = open(HomepageActivity.class, context -> HomepageActivity.start(context, true, 1003)).getWindow().getDecorView();
        assertEquals(View.VISIBLE, own.findViewById(R.id.ivEditPersonal).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.llBottomAttentionLayout).getVisibility());
    }
}
