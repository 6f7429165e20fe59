/*
 * Supplies the ViewPager2 pages of the gift panel, one fragment per tab title in tabList. A title
 * of 通用 builds a CurrencyGiftFragment for the current roomId, and 背包 builds a BackpackFragment.
 * Any other title gets an empty Fragment.
 */
package com.obvalor.xingyu.room.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obvalor.xingyu.rongIM.callback.RoomMemberCallback;
import com.obvalor.xingyu.room.fragment.BackpackFragment;
import com.obvalor.xingyu.room.fragment.CurrencyGiftFragment;

import java.util.List;

public class GiftAdapter extends FragmentStateAdapter {

    private List<String> tabList;
    private RoomMemberCallback callback;
    /**
     * Read only when a 通用 page is created, so setRoomId must run before that page is built; it
     * stays 0 until set.
     */
    private int roomId;

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public GiftAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public GiftAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public GiftAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void setTabList(List<String> tabList) {
        this.tabList = tabList;
    }

    public void setCallback(RoomMemberCallback callback){
        this.callback=callback;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = null;
        // Titles are compared by exact text, so the tab list must use these strings exactly.
        if (tabList.get(position).equals("通用")) {
            fragment = new CurrencyGiftFragment(roomId);
        } else if (tabList.get(position).equals("背包")) {
            fragment = new BackpackFragment();
        } else {
            fragment = new Fragment();
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        // With no tab list set the pager has no pages, so createFragment is never asked for one.
        return tabList == null ? 0 : tabList.size();
    }
}
