/*
 * Shows the backend's room list and opens the tapped room. onCreateView sets up the RecyclerView
 * and starts refreshData, which on success gives the same list to both the rooms field and the
 * adapter so that click positions line up. A tap on an unlocked room, or on a room the user owns,
 * opens RoomActivity directly. Any other tap shows a password dialog, and the room opens only
 * after the backend accepts the password.
 */
package com.obvalor.xingyu.recommend.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.recommend.adapter.RecommendListAdapter;
import com.obvalor.xingyu.recommend.dialog.SetRoomPasswordDialog;
import com.obvalor.xingyu.recommend.model.RecommendList;
import com.obvalor.xingyu.rongIM.manager.CacheManager;
import com.obvalor.xingyu.rongIM.util.ToastUtil;
import com.obvalor.xingyu.room.view.RoomActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The 房间 tab: the backend's rooms; a tap opens the room.
 */
public class RecommendFragment extends Fragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Created with the fragment rather than the view, so a recreated view reattaches this same
     * adapter.
     */
    private final RecommendListAdapter adapter = new RecommendListAdapter();
    /**
     * Mirrors the adapter's data; onItemClick indexes it by adapter position, so the two must
     * always be replaced together.
     */
    private List<RecommendList> rooms = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = DataBindingUtil.inflate(inflater, R.layout.recommend_fragment_layout, container, false).getRoot();
        RecyclerView list = view.findViewById(R.id.recommend_room_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(this);
        list.setAdapter(adapter);
        // Every view creation fetches the list again.
        refreshData();
        return view;
    }

    /**
     * Public so callers can reload; on failure the previous list stays and the server's message is
     * toasted.
     */
    public void refreshData() {
        HttpRequest.getRecommendList(this, new HttpCallBack<List<RecommendList>>() {
            @Override
            public void onSuccess(List<RecommendList> data) {
                // The same list reference goes to both the field and the adapter.
                rooms = data;
                adapter.setNewData(data);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /** The room number the row shows is the room's id; a locked room not the user's own asks for its password. */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendList room = rooms.get(position);
        // String.valueOf turns an ownerId of 42 into "42" for comparison with the cached user id
        // string; a null cached id never matches.
        if (!room.getExistPwd() || String.valueOf(room.getOwnerId()).equals(CacheManager.getInstance().getUserId())) {
            RoomActivity.start(getActivity(), room.getRoomNo());
            return;
        }
        SetRoomPasswordDialog dialog = new SetRoomPasswordDialog(getActivity());
        // The title reuses the hint string, the same text the dialog toasts on empty input.
        dialog.setDialogTitle(R.string.dialogs_password_hint);
        // Runs only for non-empty input, and the dialog closes right after this call without
        // waiting for the check; a rejected password toasts the message and the room has to be
        // tapped again.
        dialog.setOnSetRoomPasswordListener(password -> HttpRequest.checkRoomPassword(this, room.getRoomNo(), password, new HttpCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                RoomActivity.start(getActivity(), room.getRoomNo());
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        }));
        dialog.show();
    }
}
