/*
 * Defines one small wrapper class per kind of room event, each keeping the payload it was built
 * with and handing it back unchanged through a getter, with no copying. Most wrap an IM-layer
 * object: a raw Message, a list of them, a ChatRoomKVNotiMessage or one of the room message
 * classes. EventMicBean, EventMicUser and EventLockMic wrap a seat's MicBean, while
 * EventUserRoleType and EventSuspension carry plain values. Since EventBus routes by the posted
 * object's class, the wrapper class, not the payload type, decides which subscriber methods run.
 */
package com.obvalor.xingyu.rongIM.model;

import com.obvalor.xingyu.rongIM.constant.UserRoleType;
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

import io.rong.imlib.model.Message;
import io.rong.message.ChatRoomKVNotiMessage;

/**
 * The EventBus events of a room: MainActivity turns each received IM message into one, the room
 * screen and its presenter post the rest.
 */
public class Event {

    /**
     * getMessage returns the same Message object this was built with, so a subscriber sees its
     * content and other fields exactly as the poster left them.
     */
    public static class EventImList {
        private final Message data;

        public EventImList(Message data) {
            this.data = data;
        }

        public Message getMessage() {
            return data;
        }
    }

    /**
     * EventMicBean, EventMicUser and EventLockMic all wrap one MicBean and differ only by class;
     * since none extends another, that class alone decides which subscriber method a posted seat
     * reaches.
     */
    public static class EventMicBean {
        private final MicBean data;

        public EventMicBean(MicBean data) {
            this.data = data;
        }

        public MicBean getMicBean() {
            return data;
        }
    }

    public static class EventMicUser {
        private final MicBean data;

        public EventMicUser(MicBean data) {
            this.data = data;
        }

        public MicBean getMicBean() {
            return data;
        }
    }

    public static class EventLockMic {
        private final MicBean data;

        public EventLockMic(MicBean data) {
            this.data = data;
        }

        // Named as the room screen reads it: the seat whose state changed.
        public MicBean getState() {
            return data;
        }
    }

    /**
     * EventKvMessage and EventMicKVMessage both wrap a ChatRoomKVNotiMessage; posting one does not
     * reach subscribers of the other.
     */
    public static class EventKvMessage {
        private final ChatRoomKVNotiMessage data;

        public EventKvMessage(ChatRoomKVNotiMessage data) {
            this.data = data;
        }

        public ChatRoomKVNotiMessage getChatRoomKVNotiMessage() {
            return data;
        }
    }

    public static class EventMicKVMessage {
        private final ChatRoomKVNotiMessage data;

        public EventMicKVMessage(ChatRoomKVNotiMessage data) {
            this.data = data;
        }
    }

    /**
     * Holds a batch of raw Messages by reference: later changes the poster makes to the list show
     * through getSendGiftMessage, and the subscriber still has to unpack each element's content
     * itself.
     */
    public static class EventGiftManyMessage {
        private final List<Message> data;

        public EventGiftManyMessage(List<Message> data) {
            this.data = data;
        }

        public List<Message> getSendGiftMessage() {
            return data;
        }
    }

    /**
     * Although its getter shares a name with the batch event above, getSendGiftMessage here
     * returns the single SendGiftListMessage, whose getList gives its lines and getTag its
     * animation.
     */
    public static class EventSendGiftListMessage {
        private final SendGiftListMessage data;

        public EventSendGiftListMessage(SendGiftListMessage data) {
            this.data = data;
        }

        public SendGiftListMessage getSendGiftMessage() {
            return data;
        }
    }

    public static class EventBroadcastGiftMessage {
        private final SendBroadcastGiftMessage data;

        public EventBroadcastGiftMessage(SendBroadcastGiftMessage data) {
            this.data = data;
        }
    }

    /**
     * From here through EventRoomCloseMessage, every wrapper names its getter
     * getRoomMemberChangeMessage; each still returns its own message type, so only the event class
     * tells a subscriber what it holds.
     */
    public static class EventBanWheat {
        private final BanWheatMessage data;

        public EventBanWheat(BanWheatMessage data) {
            this.data = data;
        }

        public BanWheatMessage getRoomMemberChangeMessage() {
            return data;
        }
    }

    public static class EventGagMessage {
        private final GagMessage data;

        public EventGagMessage(GagMessage data) {
            this.data = data;
        }

        public GagMessage getRoomMemberChangeMessage() {
            return data;
        }
    }

    public static class EventKickMemberMessage {
        private final KickMemberMessage data;

        public EventKickMemberMessage(KickMemberMessage data) {
            this.data = data;
        }

        public KickMemberMessage getRoomMemberChangeMessage() {
            return data;
        }
    }

    public static class EventRoomWelcome {
        private final RoomWelcome data;

        public EventRoomWelcome(RoomWelcome data) {
            this.data = data;
        }

        public RoomWelcome getRoomMemberChangeMessage() {
            return data;
        }
    }

    /**
     * The wrapped UpdateRoomMessage declares no fields of its own, so receiving the event is
     * itself the signal that the room's settings changed.
     */
    public static class EventUpdateRoomMessage {
        private final UpdateRoomMessage data;

        public EventUpdateRoomMessage(UpdateRoomMessage data) {
            this.data = data;
        }

        public UpdateRoomMessage getRoomMemberChangeMessage() {
            return data;
        }
    }

    public static class EventClearChatMessage {
        private final ClearChatMessage data;

        public EventClearChatMessage(ClearChatMessage data) {
            this.data = data;
        }

        public ClearChatMessage getRoomMemberChangeMessage() {
            return data;
        }
    }

    /**
     * The three charm events wrap different messages (change, state and value) and can be told
     * apart only by class, since all three getters share one name.
     */
    public static class EventCharmValueChangeMessage {
        private final CharmValueChangeMessage data;

        public EventCharmValueChangeMessage(CharmValueChangeMessage data) {
            this.data = data;
        }

        public CharmValueChangeMessage getRoomMemberChangeMessage() {
            return data;
        }
    }

    /**
     * SetManagerMessage carries the user's new role as the int returned by getManagerType.
     */
    public static class EventSetManagerMessage {
        private final SetManagerMessage data;

        public EventSetManagerMessage(SetManagerMessage data) {
            this.data = data;
        }

        public SetManagerMessage getRoomMemberChangeMessage() {
            return data;
        }
    }

    public static class EventCharmValueStateMessage {
        private final CharmValueStateMessage data;

        public EventCharmValueStateMessage(CharmValueStateMessage data) {
            this.data = data;
        }

        public CharmValueStateMessage getRoomMemberChangeMessage() {
            return data;
        }
    }

    public static class EventCharmValueMessage {
        private final CharmValueMessage data;

        public EventCharmValueMessage(CharmValueMessage data) {
            this.data = data;
        }

        public CharmValueMessage getRoomMemberChangeMessage() {
            return data;
        }
    }

    public static class EventRoomCloseMessage {
        private final RoomClose data;

        public EventRoomCloseMessage(RoomClose data) {
            this.data = data;
        }

        public RoomClose getRoomMemberChangeMessage() {
            return data;
        }
    }

    /**
     * The wrappers from here on name their getters after the payload, except
     * EventBannerRoomGiftMsg, whose getBannerGiftMsg returns a BannerRoomGiftMsg.
     */
    public static class EventRoomHeatValueMsg {
        private final HeatValueMsg data;

        public EventRoomHeatValueMsg(HeatValueMsg data) {
            this.data = data;
        }

        public HeatValueMsg getRoomHeatValueMsg() {
            return data;
        }
    }

    /**
     * Each of the three mic-apply events wraps its own message type, so each is posted and
     * subscribed to separately.
     */
    public static class EventMicApplySortMsg {
        private final MicApplySortMsg data;

        public EventMicApplySortMsg(MicApplySortMsg data) {
            this.data = data;
        }

        public MicApplySortMsg getRoomMicApplySortMsg() {
            return data;
        }
    }

    public static class EventMicApplyClearMsg {
        private final MicApplyClearMsg data;

        public EventMicApplyClearMsg(MicApplyClearMsg data) {
            this.data = data;
        }

        public MicApplyClearMsg getRoomMicApplyClearMsg() {
            return data;
        }
    }

    public static class EventMicApplyTotalMsg {
        private final MicApplyTotalMsg data;

        public EventMicApplyTotalMsg(MicApplyTotalMsg data) {
            this.data = data;
        }

        public MicApplyTotalMsg getRoomMicApplyTotalMsg() {
            return data;
        }
    }

    /**
     * EventRoomPwdMsg only passes the RoomPwdMsg through and holds no other state.
     */
    public static class EventRoomPwdMsg {
        private final RoomPwdMsg data;

        public EventRoomPwdMsg(RoomPwdMsg data) {
            this.data = data;
        }

        public RoomPwdMsg getRoomPwdMsg() {
            return data;
        }
    }

    /**
     * EventBannerGiftMsg and EventBannerRoomGiftMsg wrap different banner messages, so a
     * subscriber to one never receives the other.
     */
    public static class EventBannerGiftMsg {
        private final BannerGiftMsg data;

        public EventBannerGiftMsg(BannerGiftMsg data) {
            this.data = data;
        }

        public BannerGiftMsg getBannerGiftMsg() {
            return data;
        }
    }

    public static class EventBannerRoomGiftMsg {
        private final BannerRoomGiftMsg data;

        public EventBannerRoomGiftMsg(BannerRoomGiftMsg data) {
            this.data = data;
        }

        public BannerRoomGiftMsg getBannerGiftMsg() {
            return data;
        }
    }

    /**
     * Carries a role plus two seat values, whether the microphone is open and which seat position;
     * getPosition returns the int exactly as it was passed.
     */
    public static class EventUserRoleType {
        private final UserRoleType userRoleType;
        private final boolean micOpen;
        private final int position;

        public EventUserRoleType(UserRoleType userRoleType, boolean micOpen, int position) {
            this.userRoleType = userRoleType;
            this.micOpen = micOpen;
            this.position = position;
        }

        public UserRoleType getUserRoleType() {
            return userRoleType;
        }

        public int getPosition() {
            return position;
        }
    }

    /**
     * Pairs a SendGiftMessage with a raw Message: tag and content come from the former, and
     * getMessage returns the latter untouched.
     */
    public static class EventGiftMessage {
        private final SendGiftMessage sendGiftMessage;
        private final Message message;

        public EventGiftMessage(SendGiftMessage sendGiftMessage, Message message) {
            this.sendGiftMessage = sendGiftMessage;
            this.message = message;
        }

        /**
         * getTag and getContent read through to sendGiftMessage on every call, so that constructor
         * argument must not be null or both throw NullPointerException.
         */
        public String getTag() {
            return sendGiftMessage.getTag();
        }

        public String getContent() {
            return sendGiftMessage.getContent();
        }

        public Message getMessage() {
            return message;
        }
    }

    /**
     * The floating room window: 0 show it with the room's details, 1 its close button was
     * pressed, 2 it was tapped to reopen the room.
     */
    public static class EventSuspension {
        /**
         * Status is fixed at construction; the four room fields are the only non-final fields in
         * this file and are set only by the five-argument constructor.
         */
        private final int status;
        private String roomIcon;
        private String roomName;
        private String roomNo;
        private String roomId;

        /**
         * Statuses 1 and 2 need no room details: after new EventSuspension(1), getRoomName(),
         * getRoomIcon(), getRoomNo() and getRoomId() all return null.
         */
        public EventSuspension(int status) {
            this.status = status;
        }

        public EventSuspension(int status, String roomIcon, String roomName, String roomNo, String roomId) {
            // Java requires this(status) to be the first statement, so status is set through the
            // one-argument constructor before the room fields are filled.
            this(status);
            this.roomIcon = roomIcon;
            this.roomName = roomName;
            this.roomNo = roomNo;
            this.roomId = roomId;
        }

        public int getStatus() {
            return status;
        }

        public String getRoomIcon() {
            return roomIcon;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public String getRoomId() {
            return roomId;
        }
    }
}
