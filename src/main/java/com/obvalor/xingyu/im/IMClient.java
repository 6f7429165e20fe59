package com.obvalor.xingyu.im;

import com.obvalor.xingyu.rongIM.adapter.SendMessageAdapter;
import com.obvalor.xingyu.rongIM.message.BanWheatMessage;
import com.obvalor.xingyu.rongIM.message.BannerGiftMsg;
import com.obvalor.xingyu.rongIM.message.BannerRoomGiftMsg;
import com.obvalor.xingyu.rongIM.message.CharmValueChangeMessage;
import com.obvalor.xingyu.rongIM.message.CharmValueMessage;
import com.obvalor.xingyu.rongIM.message.CharmValueStateMessage;
import com.obvalor.xingyu.rongIM.message.ClearChatMessage;
import com.obvalor.xingyu.rongIM.message.GagMessage;
import com.obvalor.xingyu.rongIM.message.HeatValueMsg;
import com.obvalor.xingyu.rongIM.message.KickMemberMessage;
import com.obvalor.xingyu.rongIM.message.MicApplyClearMsg;
import com.obvalor.xingyu.rongIM.message.MicApplySortMsg;
import com.obvalor.xingyu.rongIM.message.MicApplyTotalMsg;
import com.obvalor.xingyu.rongIM.message.RoomClose;
import com.obvalor.xingyu.rongIM.message.RoomPwdMsg;
import com.obvalor.xingyu.rongIM.message.RoomWelcome;
import com.obvalor.xingyu.rongIM.message.SendBroadcastGiftMessage;
import com.obvalor.xingyu.rongIM.message.SendGiftListMessage;
import com.obvalor.xingyu.rongIM.message.SendGiftMessage;
import com.obvalor.xingyu.rongIM.message.SetManagerMessage;
import com.obvalor.xingyu.rongIM.message.UpdateRoomMessage;

import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * The app's IM client: registers the room's message types and builds and sends chat-room
 * messages.
 */
public class IMClient {
    private static final IMClient INSTANCE = new IMClient();

    public static IMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Makes the room's messages known to the IM client, so that what arrives under their object
     * names is decoded into them. The start calls it once, before any room is entered.
     */
    public static void registerMessageTypes() {
        // A type left out of this list still arrives but is not decoded into its class.
        // Registration must happen before messages are received.
        for (Class<? extends MessageContent> type : List.of(SendGiftMessage.class, SendGiftListMessage.class,
                SendBroadcastGiftMessage.class, BanWheatMessage.class, GagMessage.class, KickMemberMessage.class,
                RoomWelcome.class, UpdateRoomMessage.class, ClearChatMessage.class, CharmValueChangeMessage.class,
                SetManagerMessage.class, CharmValueStateMessage.class, CharmValueMessage.class, RoomClose.class,
                HeatValueMsg.class, MicApplySortMsg.class, MicApplyClearMsg.class, MicApplyTotalMsg.class,
                RoomPwdMsg.class, BannerGiftMsg.class, BannerRoomGiftMsg.class)) {
            RongIMClient.registerMessageType(type);
        }
    }

    /**
     * A chat-room message built here (not sent): a gift line, or with the object name
     * "room:welcome" a system line.
     */
    public Message getSendGiftMessage(String roomId, String content, String tag) {
        // The roomId serves as the conversation target, so the message goes to that chat room.
        return Message.obtain(roomId, Conversation.ConversationType.CHATROOM, new SendGiftMessage(roomId, content, tag));
    }

    public void sendMessage(Message message, SendMessageAdapter callback) {
        // It is sent with no push content or push data; the outcome is reported only through the
        // callback.
        RongIMClient.getInstance().sendMessage(message, null, null, callback);
    }
}
