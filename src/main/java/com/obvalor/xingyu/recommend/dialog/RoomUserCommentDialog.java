/*
 * Shows a room's comments in a bottom sheet and lets the user add one. newInstance stores the room
 * id and the heading. onCreateView inflates the layout, attaches the adapter, wires the send
 * button and starts the first load. A successful post clears the input and reloads the whole list
 * from the server, so the new comment appears wherever the server places it.
 */
package com.obvalor.xingyu.recommend.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.recommend.model.RoomComment;
import com.obvalor.xingyu.rongIM.adapter.base.BottomDialogFactory;
import com.obvalor.xingyu.rongIM.util.ToastUtil;

import java.util.List;

/**
 * The comments users left on a room, and a field to add one.
 */
public class RoomUserCommentDialog extends DialogFragment {
    /**
     * Created with the fragment, so every reload replaces this one adapter's data in place.
     */
    private final BaseQuickAdapter<RoomComment, BaseViewHolder> adapter =
            new BaseQuickAdapter<RoomComment, BaseViewHolder>(R.layout.dialogs_comment_item) {
                @Override
                protected void convert(BaseViewHolder helper, RoomComment item) {
                    // getAvatar() stands as the commenter's name, followed by two spaces and
                    // getCreateTime().
                    helper.setText(R.id.dialogs_comment_name, item.getAvatar() + "  " + item.getCreateTime())
                            .setText(R.id.dialogs_comment_content, item.getContent());
                }
            };

    public static RoomUserCommentDialog newInstance(int roomId, String title) {
        Bundle args = new Bundle();
        args.putInt("roomId", roomId);
        args.putString("title", title);
        RoomUserCommentDialog dialog = new RoomUserCommentDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomDialogFactory().buildDialog(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int roomId = getArguments().getInt("roomId");
        View view = inflater.inflate(R.layout.dialogs_room_comment, container, false);
        ((TextView) view.findViewById(R.id.dialogs_comment_title)).setText(getArguments().getString("title"));
        RecyclerView list = view.findViewById(R.id.dialogs_comment_list);
        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        list.setAdapter(adapter);
        EditText input = view.findViewById(R.id.dialogs_comment_input);
        view.findViewById(R.id.dialogs_comment_send).setOnClickListener(v -> {
            // Trimmed, so input of only spaces counts as empty.
            String content = input.getText().toString().trim();
            if (content.isEmpty()) {
                // The input's hint doubles as the prompt shown for empty input.
                ToastUtil.showToast(input.getHint().toString());
                return;
            }
            HttpRequest.addRoomComment(this, roomId, content, new HttpCallBack<Integer>() {
                @Override
                public void onSuccess(Integer count) {
                    input.setText("");
                    loadComments(roomId);
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    ToastUtil.showToast(errorMsg);
                }
            });
        });
        // The first load starts as the view is built; later loads follow only a successful post.
        loadComments(roomId);
        return view;
    }

    private void loadComments(int roomId) {
        HttpRequest.getRoomComments(this, roomId, new HttpCallBack<List<RoomComment>>() {
            @Override
            public void onSuccess(List<RoomComment> comments) {
                // Replaces the shown comments entirely rather than appending.
                adapter.setNewData(comments);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtil.showToast(errorMsg);
            }
        });
    }
}
