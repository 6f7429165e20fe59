/*
 * Shows the signed-in user's profile header and diamond balance. onCreateView looks up the four
 * views and then calls setData, which fires two independent requests with the fragment as
 * lifecycle owner. Each request fills its own views when it answers, in either order, and a
 * failure only shows the backend's message.
 */
package com.obvalor.xingyu.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.base_library.model.UserInfo;
import com.obvalor.base_library.utils.GlideUtils;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.mine.model.MyWalletBalance;
import com.obvalor.xingyu.rongIM.manager.CacheManager;
import com.obvalor.xingyu.rongIM.util.ToastUtil;

/**
 * The 我的 tab: the signed-in user's head, nickname, id and diamond balance.
 */
public class MineFragment extends Fragment {
    private ImageView head;
    private TextView nickname, userId, diamond;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = DataBindingUtil.inflate(inflater, R.layout.mine_fragment_layout, container, false).getRoot();
        head = view.findViewById(R.id.mine_head);
        nickname = view.findViewById(R.id.mine_nickname);
        userId = view.findViewById(R.id.mine_user_id);
        diamond = view.findViewById(R.id.mine_diamond);
        setData();
        return view;
    }

    /**
     * Public so the header can be refreshed later; it must run after onCreateView has found the
     * views, since the callbacks write to them.
     */
    public void setData() {
        // The cached user id is a string and must hold a decimal integer, or Integer.parseInt
        // throws before any request is sent.
        HttpRequest.getOtherUserInfoMessage(this, Integer.parseInt(CacheManager.getInstance().getUserId()), new HttpCallBack<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                GlideUtils.loadUserPhotoForLogin(getActivity(), data.getProfilePictureKey(), head);
                nickname.setText(data.getAvatar());
                // main_user_id and main_diamond are format strings, each filled with one value.
                userId.setText(getActivity().getString(R.string.main_user_id, data.getUserId()));
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
        HttpRequest.getMyWalletBalance(this, new HttpCallBack<MyWalletBalance>() {
            @Override
            public void onSuccess(MyWalletBalance data) {
                diamond.setText(getActivity().getString(R.string.main_diamond, data.getDiamondNum()));
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }
}
