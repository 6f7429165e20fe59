/*
 * Inflates the currency-gift layout, shows its list as a two-row horizontal grid backed by a
 * GiftListAdapter, and fills the adapter once the backpack request answers.
 */
package com.obvalor.xingyu.room.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.recommend.adapter.GiftListAdapter;
import com.obvalor.xingyu.recommend.model.GiftList;
import com.obvalor.xingyu.rongIM.util.ToastUtil;

import java.util.List;

/**
 * The gifts the user holds, in the same grid as the gifts on sale; the first one is chosen.
 */
public class BackpackFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_currency_gift, container, false);
        GiftListAdapter adapter = new GiftListAdapter(getActivity());
        RecyclerView list = view.findViewById(R.id.room_currency_gift);
        // A horizontal grid with span count 2 gives two rows that scroll sideways, so the gifts
        // run column by column.
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        // The view is returned at once and filled only when this request answers; until then the
        // grid stays empty.
        HttpRequest.getBackpackGifts(this, new HttpCallBack<List<GiftList>>() {
            @Override
            public void onSuccess(List<GiftList> gifts) {
                // Marking the first gift selected before handing over the list makes it the
                // default choice; an empty list is passed as it is and nothing is selected.
                if (!gifts.isEmpty()) {
                    gifts.get(0).setSelector(true);
                }
                adapter.setList(gifts);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // On failure the grid stays empty and only the server's message is shown.
                ToastUtil.showToast(errorMsg);
            }
        });
        return view;
    }
}
