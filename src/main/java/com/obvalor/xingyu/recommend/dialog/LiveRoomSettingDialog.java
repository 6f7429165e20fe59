/*
 * Builds the room settings bottom sheet. newInstance stores the role in the arguments, and the
 * setters record the current toggle states. onCreateView picks the role's item numbers, titles
 * each one through title and shows them in a plain white list. A tap passes the item number rather
 * than the row position, so listeners switch on 1 to 16 whatever subset is shown. The setters must
 * be called before the view is created, because the titles are fixed then.
 */
package com.obvalor.xingyu.recommend.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.xingyu.recommend.adapter.LiveRoomSetAdapter;
import com.obvalor.xingyu.recommend.callback.OnLiveRoomSettingItemListener;
import com.obvalor.xingyu.recommend.model.LiveRoomSet;
import com.obvalor.xingyu.rongIM.adapter.base.BottomDialogFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's settings sheet: the items the user's role may use; a tap tells the listener the
 * item's number (1 to 16).
 */
public class LiveRoomSettingDialog extends DialogFragment {
    /**
     * Indexed by item number minus one, so item 1 is TITLES[0] and item 16 is TITLES[15].
     */
    private static final String[] TITLES = {"房间流水", "房间设置", "设置房间密码", "关闭公屏", "清除公屏",
            "关闭人气值", "清空麦位人气值", "设置管理员", "管理员列表", "禁麦名单", "黑名单", "收藏房间", "分享房间",
            "举报房间", "关闭房间", "退出房间"};
    /**
     * The owner gets every item except 14.
     */
    private static final int[] OWNER_ITEMS = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 15, 16};
    /**
     * Used for roles 2 to 4 and for any role other than 0 or 1.
     */
    private static final int[] MANAGER_ITEMS = {4, 5, 6, 7, 10, 11, 12, 13, 14};
    private static final int[] AUDIENCE_ITEMS = {12, 13, 14};

    /**
     * 1 means the public screen is closed now, so item 4 reads as reopening it.
     */
    private int closeScreen;
    /**
     * 1 means the popularity count is on, so item 6 keeps its closing title; any other value
     * offers to turn it on.
     */
    private int enableCount;
    private boolean collection;
    private boolean existPwd;
    private OnLiveRoomSettingItemListener listener;

    /**
     * role: 0 audience, 1 owner, 2 to 4 the room's managers.
     */
    public static LiveRoomSettingDialog newInstance(int role) {
        Bundle args = new Bundle();
        args.putInt("role", role);
        LiveRoomSettingDialog dialog = new LiveRoomSettingDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setCloseScreen(int closeScreen) {
        this.closeScreen = closeScreen;
    }

    public void setEnableCount(int enableCount) {
        this.enableCount = enableCount;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }

    public void setExistPwd(boolean existPwd) {
        this.existPwd = existPwd;
    }

    public void setOnLiveRoomSettingItemListener(OnLiveRoomSettingItemListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomDialogFactory().buildDialog(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int role = getArguments().getInt("role");
        // Role 1 is the owner, 0 the audience and anything else a manager; for example, role 3
        // yields MANAGER_ITEMS.
        int[] items = role == 1 ? OWNER_ITEMS : role == 0 ? AUDIENCE_ITEMS : MANAGER_ITEMS;
        List<LiveRoomSet> sets = new ArrayList<>();
        for (int item : items) {
            LiveRoomSet set = new LiveRoomSet();
            set.setItemTitle(title(item));
            sets.add(set);
        }
        LiveRoomSetAdapter adapter = new LiveRoomSetAdapter(sets);
        adapter.setOnItemClickListener((a, v, position) -> {
            if (listener != null) {
                // items[position] maps the row back to its number; for a manager, row 0 is item 4.
                listener.onLiveRoomItemClick(items[position], sets.get(position).getItemTitle());
            }
        });
        RecyclerView list = new RecyclerView(requireActivity());
        list.setBackgroundColor(Color.WHITE);
        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        list.setAdapter(adapter);
        return list;
    }

    /** The toggles read as what a tap would do now. */
    private String title(int item) {
        switch (item) {
            case 3:
                return existPwd ? "取消房间密码" : TITLES[2];
            case 4:
                return closeScreen == 1 ? "开启公屏" : TITLES[3];
            case 6:
                return enableCount == 1 ? TITLES[5] : "开启人气值";
            case 12:
                return collection ? "取消收藏" : TITLES[11];
            default:
                // Item numbers are 1-based, hence the minus one.
                return TITLES[item - 1];
        }
    }
}
