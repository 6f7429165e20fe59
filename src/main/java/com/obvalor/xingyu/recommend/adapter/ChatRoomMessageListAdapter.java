/*
 * Renders Rong chat room messages one line each: an optional sender name with a colon, then the
 * text of a TextMessage or SendGiftMessage. Other content types show empty text. "room:welcome"
 * lines are drawn gold and all others white. The item click is wired once in the constructor and
 * forwards the position and message to the listener if one is set.
 */
package com.obvalor.xingyu.recommend.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.callback.OnChatMessageItemClickListener;
import com.obvalor.xingyu.rongIM.message.SendGiftMessage;

import java.util.List;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * The room's chat: a line per message, after its sender's name where it carries one; a
 * "room:welcome" message is a system line. A tap on a line reports it.
 */
public class ChatRoomMessageListAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    private OnChatMessageItemClickListener onChatMessageItemClickListener;

    public ChatRoomMessageListAdapter(List<Message> data) {
        super(R.layout.include_chat_room_message_item_view, data);
        setOnItemClickListener((adapter, view, position) -> {
            if (onChatMessageItemClickListener != null) {
                // mData is the adapter's current list, so the message matches the row at the
                // moment of the tap.
                onChatMessageItemClickListener.onMessageItemClick(position, mData.get(position));
            }
        });
    }

    public void setOnChatMessageItemClickListener(OnChatMessageItemClickListener onChatMessageItemClickListener) {
        this.onChatMessageItemClickListener = onChatMessageItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        MessageContent content = item.getContent();
        boolean system = "room:welcome".equals(item.getObjectName());
        // The name is set to "" when userInfo is null, so a recycled row keeps no stale name. It
        // is visible only for non-system messages that carry user info.
        helper.setText(R.id.tvChatMessageName, content.getUserInfo() == null ? "" : content.getUserInfo().getName() + ":")
                .setGone(R.id.tvChatMessageName, !system && content.getUserInfo() != null)
                .setText(R.id.tvChatMessageContent, content instanceof TextMessage ? ((TextMessage) content).getContent()
                        : content instanceof SendGiftMessage ? ((SendGiftMessage) content).getContent() : "");
        // The colour is set on every bind because rows are recycled between system and normal
        // messages.
        helper.<TextView>getView(R.id.tvChatMessageContent).setTextColor(system ? 0xFFFFC53D : 0xFFFFFFFF);
    }
}
