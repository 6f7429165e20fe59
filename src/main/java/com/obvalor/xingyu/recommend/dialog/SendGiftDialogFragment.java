/*
 * Lets the user pick a gift, a count and receivers, then hands the choice to OnSendGiftListener
 * with one chat message per receiver. onCreateView builds the two-tab gift pager, the count popup
 * and the receiver line. receivers holds either the single user passed to newInstance or the users
 * on the room's seats, minus the current user. send reads the selected gift from the current
 * page's grid, builds the messages and calls onSendGift for seats or onSendGiftSingle for one
 * user, then dismisses. The balance is read when the view is built, so setDiamondNum must come
 * before that.
 */
package com.obvalor.xingyu.recommend.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.obvalor.base_library.utils.PopupUtils;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.im.IMClient;
import com.obvalor.xingyu.recommend.adapter.GiftListAdapter;
import com.obvalor.xingyu.recommend.callback.OnSendGiftListener;
import com.obvalor.xingyu.recommend.model.GiftList;
import com.obvalor.xingyu.rongIM.IMManager;
import com.obvalor.xingyu.rongIM.adapter.base.BottomDialogFactory;
import com.obvalor.xingyu.rongIM.callback.SealMicResultCallback;
import com.obvalor.xingyu.rongIM.manager.CacheManager;
import com.obvalor.xingyu.rongIM.manager.RoomManager;
import com.obvalor.xingyu.rongIM.model.MicBean;
import com.obvalor.xingyu.rongIM.util.ToastUtil;
import com.obvalor.xingyu.room.adapter.GiftAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * The gift sheet: the gifts on sale and those held, sent to the users on the seats or to the one
 * user it was opened for, count times each.
 */
public class SendGiftDialogFragment extends DialogFragment {
    /**
     * Read only once, for the balance line in onCreateView.
     */
    private int diamondNum;
    private OnSendGiftListener listener;
    /** Receiver id to name. */
    private final Map<String, String> receivers = new LinkedHashMap<>();
    /**
     * Kept so selectedGift can find the current tab's page.
     */
    private ViewPager2 pager;
    private TextView countView;
    private TextView receiversView;

    public static SendGiftDialogFragment newInstance(int roomId) {
        // With no user, the dialog targets the seated users.
        return newInstance(roomId, null, null);
    }

    /**
     * userId null: to the seated users.
     */
    public static SendGiftDialogFragment newInstance(int roomId, String userId, String nickName) {
        Bundle args = new Bundle();
        args.putInt("roomId", roomId);
        args.putString("userId", userId);
        args.putString("nickName", nickName);
        SendGiftDialogFragment dialog = new SendGiftDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    public void setDiamondNum(int diamondNum) {
        this.diamondNum = diamondNum;
    }

    public void setOnSendGiftListener(OnSendGiftListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomDialogFactory().buildDialog(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int roomId = getArguments().getInt("roomId");
        String userId = getArguments().getString("userId");
        View view = inflater.inflate(R.layout.dialogs_send_gift, container, false);
        ((TextView) view.findViewById(R.id.dialogs_gift_balance)).setText("余额：" + diamondNum + "钻石");
        receiversView = view.findViewById(R.id.dialogs_gift_receivers);
        countView = view.findViewById(R.id.dialogs_gift_count);

        pager = view.findViewById(R.id.dialogs_gift_pager);
        GiftAdapter adapter = new GiftAdapter(this);
        adapter.setRoomId(roomId);
        // Two pages, reached by the tab buttons below through items 0 and 1.
        adapter.setTabList(Arrays.asList("通用", "背包"));
        pager.setAdapter(adapter);
        view.findViewById(R.id.dialogs_gift_tab_common).setOnClickListener(v -> pager.setCurrentItem(0));
        view.findViewById(R.id.dialogs_gift_tab_backpack).setOnClickListener(v -> pager.setCurrentItem(1));

        // The popup returns a position into this array, and that entry becomes the count text.
        String[] counts = requireActivity().getResources().getStringArray(R.array.chat_room_gift_number_num);
        countView.setOnClickListener(v -> PopupUtils.getInstance().showGiftNumberPopup(requireActivity(), v,
                position -> countView.setText(counts[position])));
        // For one user the count picker is hidden, so send parses whatever text the count view
        // starts with.
        if (userId != null) {
            receivers.put(userId, getArguments().getString("nickName"));
            countView.setVisibility(View.GONE);
            showReceivers();
        } else {
            loadSeatedUsers(String.valueOf(roomId));
        }
        view.findViewById(R.id.dialogs_gift_send).setOnClickListener(v -> send(roomId, userId));
        return view;
    }

    private void loadSeatedUsers(String roomId) {
        // The current user is read once and left out below, so no one gifts themselves.
        String me = CacheManager.getInstance().getUserId();
        RoomManager.getInstance().getAllChatRoomMic(roomId, new RongIMClient.ResultCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> entries) {
                IMManager.getInstance().transMicBean(entries, new SealMicResultCallback<MicBean>() {
                    @Override
                    public void onSuccess(MicBean bean) {
                        String id = bean.getUserId();
                        // Skips seats with a null or empty id and the current user; a user without
                        // info is shown by id.
                        if (id != null && !id.isEmpty() && !id.equals(me)) {
                            receivers.put(id, bean.getInfo() == null ? id : bean.getInfo().getAvatar());
                        }
                    }

                    @Override
                    public void onFail(int errorCode) {
                    }
                });
                showReceivers();
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    private void showReceivers() {
        // Names are joined by 、 after the prefix; with no receivers only the prefix shows.
        receiversView.setText("送给：" + String.join("、", receivers.values()));
    }

    private GiftList selectedGift() {
        // Relies on the page fragment being tagged "f" plus the current item, as ViewPager2's
        // fragment adapter tags pages by item id.
        Fragment page = getChildFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
        // If the page is not created yet or its view is gone, the result is null and so no gift is
        // selected.
        RecyclerView grid = page == null || page.getView() == null ? null : page.getView().findViewById(R.id.room_currency_gift);
        List<GiftList> gifts = grid == null ? null : ((GiftListAdapter) grid.getAdapter()).getList();
        // Returns the first gift flagged as selected on the current tab only; a gift picked on the
        // other tab is ignored.
        for (int i = 0; gifts != null && i < gifts.size(); i++) {
            if (gifts.get(i).isSelector()) {
                return gifts.get(i);
            }
        }
        return null;
    }

    private void send(int roomId, String userId) {
        GiftList gift = selectedGift();
        // With no selection or no listener the tap does nothing and the dialog stays open.
        if (gift == null || listener == null) {
            return;
        }
        // The count text must be a whole number; for example, "10" gives 10 and lines ending in
        // x10.
        int count = Integer.parseInt(countView.getText().toString());
        List<Message> messages = new ArrayList<>();
        for (String name : receivers.values()) {
            // One line per receiver name: sender, 送给, receiver, gift name and the count; two
            // seated receivers give two messages.
            String line = CacheManager.getInstance().getUserName() + " 送给 " + name + " " + gift.getGiftName() + " x" + count;
            messages.add(IMClient.getInstance().getSendGiftMessage(String.valueOf(roomId), line, null));
        }
        // A null userId selects the seat-wide callback, which gets the count as a string; the
        // single-user callback gets the user id in place of the count.
        if (userId == null) {
            listener.onSendGift(gift.getId(), gift.getGiftName(), String.valueOf(count), messages);
        } else {
            listener.onSendGiftSingle(gift.getId(), gift.getGiftName(), userId, messages);
        }
        // Dismisses only after the listener has been called.
        dismiss();
    }
}
