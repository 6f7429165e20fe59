/*
 * Lists the users applying for a mic seat in the current room and lets the viewer accept one.
 * onCreateView creates the binding, and onActivityCreated then builds the adapter, registers this
 * fragment as its click listener and fetches applicants for the room id held by CacheManager.
 * Accepting sends the applicant's id and this page's seat position. On success the applicant is
 * dropped from the local list, and when none remain the RoomMemberCallback takes over instead of
 * an empty list being shown.
 */
package com.obvalor.xingyu.room.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.databinding.FragmentOnlineMemberBinding;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.rongIM.adapter.EnqueueMicAdapter;
import com.obvalor.xingyu.rongIM.callback.RoomMemberCallback;
import com.obvalor.xingyu.rongIM.manager.CacheManager;
import com.obvalor.xingyu.rongIM.util.ToastUtil;
import com.obvalor.xingyu.room.bean.ApplyMembers;
import com.obvalor.xingyu.room.model.RoomMemberViewModel;

import java.util.ArrayList;
import java.util.List;

public class EnqueueFragment extends Fragment implements EnqueueMicAdapter.OnMicAcceptClickListener {
    private static final String TAG = "EnqueueFragment";

    private FragmentOnlineMemberBinding fragmentEnqueueMemberBinding;
    private EnqueueMicAdapter adapter;
    private RoomMemberViewModel roomMemberViewModel;

    private List<ApplyMembers> applyMember;
    /**
     * Only forwarded to the adapter in initData; this class does not branch on it.
     */
    private boolean isRowWheat = false;
    /**
     * The seat sent with every accept request; the no-argument and isRowWheat constructors leave
     * it at 0.
     */
    private int wheatPosition;
    private RoomMemberCallback callback;

    public EnqueueFragment() {
    }

    public EnqueueFragment(int wheatPosition,RoomMemberCallback callback) {
        this.wheatPosition = wheatPosition;
        this.callback = callback;
    }

    public EnqueueFragment(boolean isRowWheat, RoomMemberCallback callback){
        this.isRowWheat = isRowWheat;
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the online-member layout; a one-column grid makes rvRoomMember behave as a
        // vertical list.
        fragmentEnqueueMemberBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_online_member, container, false);
        fragmentEnqueueMemberBinding.rvRoomMember.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        return fragmentEnqueueMemberBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because initData dereferences the binding, which onCreateView has already
        // created.
        initData();
    }

    private void initData() {
        adapter = new EnqueueMicAdapter(getActivity());
        adapter.setRowWheat(isRowWheat);
        adapter.setMicAcceptOnClickListener(this);
        applyMember = new ArrayList<>();
        fragmentEnqueueMemberBinding.rvRoomMember.setAdapter(adapter);
        getMicApplyMembers();
    }

    public void getMicApplyMembers(){
        HttpRequest.getMicApplyMembers(getActivity(), CacheManager.getInstance().getRoomId(), new HttpCallBack<List<ApplyMembers>>() {
            @Override
            public void onSuccess(List<ApplyMembers> applyMembers) {
                // A null or empty response leaves the previous list displayed, since applyMember
                // is replaced only when at least one applicant arrives.
                if(applyMembers != null && applyMembers.size() > 0){
                    applyMember.clear();
                    applyMember.addAll(applyMembers);
                    // The adapter gets the server's list object, while applyMember holds a
                    // separate copy; filterEnqueueUser later hands the copy to the adapter after
                    // removing from it.
                    adapter.setRoomMemberList(applyMembers);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showToast(errMsg);
            }
        });
    }

    @Override
    public void onMicAcceptClick(int position, ApplyMembers applyMembers) {
        // The id travels as a String in the request and is parsed back with Integer.valueOf in
        // filterEnqueueUser; for example, id 1024 becomes "1024" and then Integer 1024 for the
        // equals check.
        String userId = String.valueOf(applyMembers.getUserId());
        Log.e(TAG,"onMicAcceptClick=" + wheatPosition);
        HttpRequest.acceptWheat(getActivity(), CacheManager.getInstance().getRoomId(), userId, wheatPosition, new HttpCallBack<Integer>() {
            @Override
            public void onSuccess(Integer wheatPosition) {
                ToastUtil.showToast("上麦成功");

                // userId is the one captured from the clicked row, so removal matches the member
                // that was accepted even if the list changed meanwhile.
                filterEnqueueUser(userId);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showToast(errMsg);
            }
        });
    }

    @Override
    public void onMicRejectClick(int position,ApplyMembers applyMembers) {
    }

    /**
     * Removes only the first entry with this userId. The break is required: continuing a for-each
     * after remove() throws ConcurrentModificationException. When no applicants remain,
     * callback.onClickConnect() runs instead of showing an empty list; a page made anew through
     * the no-argument constructor has no callback and shows the empty list.
     */
    private void filterEnqueueUser(String userId){
        for (ApplyMembers member : applyMember) {
            if(member.getUserId().equals(Integer.valueOf(userId))){
                applyMember.remove(member);
                break;
            }
        }
        if(applyMember.size() > 0 || callback == null){
            adapter.setRoomMemberList(applyMember);
        }else {
            callback.onClickConnect();
        }
    }
}
