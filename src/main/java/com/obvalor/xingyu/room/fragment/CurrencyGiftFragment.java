/*
 * Shows the gifts a user can pick in a room as a horizontally scrolling grid. onCreateView
 * inflates the layout, and initView builds the grid and its adapter before initData asks for the
 * gift list. Because of that order, the adapter already exists when the asynchronous response
 * arrives. On success the first gift is marked selected and the list goes to the adapter; a null
 * or empty list is only logged.
 */
package com.obvalor.xingyu.room.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.base_library.view.RecyclerViewAtViewPager2;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.recommend.adapter.GiftListAdapter;
import com.obvalor.xingyu.recommend.model.GiftList;
import com.obvalor.xingyu.recommend.model.GiftWheatUser;
import com.obvalor.xingyu.rongIM.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CurrencyGiftFragment extends Fragment {
    private static final String TAG = "CurrencyGiftFragment";
    private View view;
    private RecyclerViewAtViewPager2 room_currency_gift;
    private GiftListAdapter giftListAdapter;
    private int roomId;
    private List<GiftWheatUser> wheatUsers;

    public CurrencyGiftFragment(int roomId) {
        this.roomId = roomId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
         // With a null parent the root's layout_* attributes from the XML are not applied.
         view = View.inflate(getActivity(), R.layout.fragment_currency_gift, null);
        initView();
        initData();
        return view;
    }

    public   void initView(){
        wheatUsers = new ArrayList<>();
        room_currency_gift=view.findViewById(R.id.room_currency_gift);
        giftListAdapter = new GiftListAdapter(getActivity());
        // With HORIZONTAL orientation the span count 2 means two rows, filled column by column:
        // gifts 0 and 1 stack in the first column, gifts 2 and 3 in the second.
        room_currency_gift.setLayoutManager(new GridLayoutManager(getActivity(),2, RecyclerView.HORIZONTAL,false));
        room_currency_gift.setAdapter(giftListAdapter);
    }

    public   void initData(){
        getGiftList();
    }

    private void getGiftList(){
        HttpRequest.getGiftList(getActivity(), new HttpCallBack<List<GiftList>>() {
            @Override
            public void onSuccess(List<GiftList> giftLists) {
                if(giftLists != null && giftLists.size() > 0){
                    // Setting the flag on the first element before setList gives the grid a
                    // preselected gift.
                    giftLists.get(0).setSelector(true);
                    giftListAdapter.setList(giftLists);
                }else Log.e(TAG,"giftLists = ==");
            }

            // A failure is shown; the grid stays unchanged.
            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showToast(errMsg);
            }
        });
    }

    /**
     * Returns the same layout resource that onCreateView inflates.
     */
    public int getLayoutId(){
        return R.layout.fragment_currency_gift;
    }
}
