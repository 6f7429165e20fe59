/*
 * Supplies the pages of the room member manager dialog, one fragment per tab title, matched
 * against the status strings of RoomMemberStatus. Only the queue tab gets a real EnqueueFragment;
 * online, banned and unknown titles each get an empty Fragment. The setters must be called before
 * the pager creates the queue page, because their values are read only at that point.
 */
package com.obvalor.xingyu.room.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.obvalor.xingyu.rongIM.callback.RoomMemberCallback;
import com.obvalor.xingyu.rongIM.constant.RoomMemberStatus;
import com.obvalor.xingyu.room.fragment.EnqueueFragment;

import java.util.List;

/**
 * 房间内成员盘管理对话框viewPager2适配器
 */

public class RoomMemberManagerDialogAdapter extends FragmentStateAdapter {

    private List<String> tabList;
    private RoomMemberCallback callback;
    /**
     * Seat passed to EnqueueFragment when isRowWheat is false; it stays 0 until set.
     */
    private int wheatPosition = 0;
    /**
     * Chooses which EnqueueFragment constructor is used: true passes the flag itself, and false
     * passes wheatPosition.
     */
    private boolean isRowWheat = false;

    public RoomMemberManagerDialogAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public RoomMemberManagerDialogAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public RoomMemberManagerDialogAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public void setRowWheat(boolean rowWheat) {
        isRowWheat = rowWheat;
    }

    public void setTabList(List<String> tabList) {
        this.tabList = tabList;
    }

    public void setCallback(RoomMemberCallback callback) {
        this.callback = callback;
    }

    public void setWheatPosition(int wheatPosition) {
        this.wheatPosition = wheatPosition;
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = null;
        // Each title is compared with equals against a status string, so a null entry in tabList
        // throws here.
        if (tabList.get(position).equals(RoomMemberStatus.ONLINE.getStatus())) {
            //在线成员
            fragment = new Fragment();
        } else if (tabList.get(position).equals(RoomMemberStatus.ENQUEUE_MIC.getStatus())) {
            //排麦成员
            if (isRowWheat) {
                fragment = new EnqueueFragment(isRowWheat, callback);
            } else {
                fragment = new EnqueueFragment(wheatPosition, callback);
            }
        } else if (tabList.get(position).equals(RoomMemberStatus.BAN.getStatus())) {
            //封禁成员
            fragment = new Fragment();
        } else {
            fragment = new Fragment();
        }

        return fragment;
    }

    @Override
    public int getItemCount() {
        // Without a tab list there are zero pages.
        return tabList == null ? 0 : tabList.size();
    }
}
