/*
 * Builds the member bottom sheet with one ViewPager2 page and one matching tab per
 * RoomMemberStatus value, in enum order. Both public builders funnel into the private one. A
 * non-null listener marks the queued user's variant, which puts the adapter in row mode and shows
 * the withdraw button. The adapter receives dialog::dismiss so a page can close the sheet, and
 * select keeps the pager and tab colours in step.
 */
package com.obvalor.xingyu.rongIM.adapter;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.obvalor.base_library.http.ApiResponse;
import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.rongIM.adapter.base.BottomDialogFactory;
import com.obvalor.xingyu.rongIM.constant.RoomMemberStatus;
import com.obvalor.xingyu.rongIM.manager.CacheManager;
import com.obvalor.xingyu.rongIM.util.ToastUtil;
import com.obvalor.xingyu.room.adapter.RoomMemberManagerDialogAdapter;
import com.obvalor.xingyu.room.listener.OnRoomListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The room's member sheet, one tab per RoomMemberStatus; it closes once the mic queue is emptied.
 */
public class RoomMemberManagerDialogFactory extends BottomDialogFactory {

    /**
     * A manager's sheet: accepting a queued user seats them on wheatPosition, or with -1 on the
     * seat they asked for.
     */
    public Dialog buildDialog(FragmentActivity activity, String status, int wheatPosition) {
        // A null listener selects the manager variant, which has no withdraw button.
        return buildDialog(activity, status, wheatPosition, null);
    }

    /**
     * A queued user's sheet: the queue as it stands, and withdrawing their application, which
     * the room is told of.
     */
    public Dialog buildDialog(FragmentActivity activity, OnRoomListener listener, String status) {
        // Passes 0 as the seat, which the adapter receives unchanged.
        return buildDialog(activity, status, 0, listener);
    }

    private Dialog buildDialog(FragmentActivity activity, String status, int wheatPosition, OnRoomListener listener) {
        // The base factory supplies the Dialog, and its content is set at the end.
        Dialog dialog = super.buildDialog(activity);
        // Inflated without a parent, so root layout params are dropped; setContentView gives the
        // view the dialog's own.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialogs_room_member, null);
        ViewPager2 pager = view.findViewById(R.id.dialogs_member_pager);
        List<String> tabList = new ArrayList<>();
        // Tabs follow enum declaration order, and each tab's index equals its page index.
        for (RoomMemberStatus memberStatus : RoomMemberStatus.values()) {
            tabList.add(memberStatus.getStatus());
        }
        RoomMemberManagerDialogAdapter adapter = new RoomMemberManagerDialogAdapter(activity);
        adapter.setTabList(tabList);
        adapter.setRowWheat(listener != null);
        // Negative values are clamped: -1 reaches the adapter as 0, while 3 stays 3.
        adapter.setWheatPosition(Math.max(wheatPosition, 0));
        // Lets the adapter close the sheet from inside a page.
        adapter.setCallback(dialog::dismiss);
        pager.setAdapter(adapter);

        ViewGroup tabs = view.findViewById(R.id.dialogs_member_tabs);
        for (int i = 0; i < tabList.size(); i++) {
            // A per-tab copy for the lambda: tapping the second tab calls select with 1.
            int position = i;
            TextView tab = new TextView(activity);
            tab.setText(tabList.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> select(tabs, pager, position));
            // Width 0 with weight 1, so n tabs split the row equally, each taking 1/n.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        // A status not in the list gives indexOf -1, which is clamped to 0, so the first tab
        // opens.
        select(tabs, pager, Math.max(tabList.indexOf(status), 0));

        if (listener != null) {
            View withdraw = view.findViewById(R.id.dialogs_member_withdraw);
            withdraw.setVisibility(View.VISIBLE);
            // The room id is read from CacheManager when the button is tapped, not when the sheet
            // is built.
            withdraw.setOnClickListener(v -> HttpRequest.cancelMicApply(activity, CacheManager.getInstance().getRoomId(),
                    new HttpCallBack<ApiResponse>() {
                        @Override
                        public void onSuccess(ApiResponse data) {
                            // The room is told only on success, before the sheet closes; on
                            // failure the sheet stays open and shows the error toast.
                            listener.onCancelMicApply();
                            dialog.dismiss();
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            ToastUtil.showToast(errorMsg);
                        }
                    }));
        }
        dialog.setContentView(view);
        return dialog;
    }

    private static void select(ViewGroup tabs, ViewPager2 pager, int position) {
        // The page changes first, then the tabs are recoloured: only the tab at position gets the
        // highlight colour and every other one is grey.
        pager.setCurrentItem(position);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            ((TextView) tabs.getChildAt(i)).setTextColor(i == position ? 0xFF8E9DFD : 0xFF999999);
        }
    }
}
