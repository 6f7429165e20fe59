// Service side of the RongCloud IM stand-in: an in-process chat service with users' tokens, chat rooms
// (members, gagged users, key-value entries) and delivery to the connected clients. Its public methods
// are the server API that the backend stand-in calls where the real service would push.
package io.rong.imlib;

import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ChatRoomKVNotiMessage;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ChatServer {
    // The real service's chat-room status sync to the app server: told of each user who enters or
    // leaves a chat room, outside the service's lock.
    public interface ChatRoomStatusListener {
        void onStatusChanged(String roomId, String userId, boolean joined);
    }

    private static final class Room {
        final Set<String> members = new LinkedHashSet<>();
        final Set<String> gagged = new HashSet<>();
        final Map<String, String> entries = new LinkedHashMap<>();
    }

    private static final ChatServer INSTANCE = new ChatServer();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, RongIMClient> online = new HashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();
    private volatile ChatRoomStatusListener statusListener;

    public static ChatServer get() {
        return INSTANCE;
    }

    // ---- server API ----

    public synchronized String getToken(String userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    // As the real server API takes them: the object name and the content's JSON; the sender does not
    // get its own message.
    public synchronized void publishChatRoomMessage(String fromUserId, String roomId, String objectName, String content) {
        deliver(room(roomId).members, fromUserId, ConversationType.CHATROOM, roomId, fromUserId, objectName,
                content.getBytes(StandardCharsets.UTF_8));
    }

    public synchronized void publishPrivateMessage(String fromUserId, String toUserId, String objectName, String content) {
        deliver(Set.of(toUserId), null, ConversationType.PRIVATE, toUserId, fromUserId, objectName,
                content.getBytes(StandardCharsets.UTF_8));
    }

    public void setChatRoomStatusListener(ChatRoomStatusListener listener) {
        statusListener = listener;
    }

    public synchronized void setChatRoomEntry(String userId, String roomId, String key, String value, String extra) {
        Room room = room(roomId);
        room.entries.put(key, value);
        notice(room, roomId, userId, null, key, value, ChatRoomKVNotiMessage.TYPE_SET, extra);
    }

    public synchronized void gagChatRoomUser(String roomId, String userId, boolean gagged) {
        if (gagged) {
            // A gag here has no time limit and stays until lifted, unlike the real server API,
            // which gags for a given number of minutes.
            room(roomId).gagged.add(userId);
        } else {
            room(roomId).gagged.remove(userId);
        }
    }

    // ---- what RongIMClient calls ----

    synchronized String connect(String token, RongIMClient client) {
        String userId = tokens.get(token);
        if (userId != null) {
            online.values().remove(client);
            online.put(userId, client);
        }
        return userId;
    }

    synchronized RongIMClient.ErrorCode send(Message message, byte[] data) {
        String from = message.getSenderUserId();
        if (message.getConversationType() == ConversationType.PRIVATE) {
            deliver(Set.of(message.getTargetId()), from, ConversationType.PRIVATE, message.getTargetId(), from,
                    message.getObjectName(), data);
            return null;
        }
        Room room = rooms.get(message.getTargetId());
        if (room == null || !room.members.contains(from)) {
            return RongIMClient.ErrorCode.NOT_IN_CHATROOM;
        }
        if (room.gagged.contains(from)) {
            return RongIMClient.ErrorCode.FORBIDDEN_IN_CHATROOM;
        }
        deliver(room.members, from, ConversationType.CHATROOM, message.getTargetId(), from, message.getObjectName(), data);
        return null;
    }

    synchronized RongIMClient.ErrorCode join(String roomId, String userId) {
        if (userId == null) {
            return RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID;
        }
        // Membership here lasts until quit is called; unlike the real service, disconnecting or
        // connecting as another user does not take a user out of the room.
        room(roomId).members.add(userId);
        return null;
    }

    synchronized RongIMClient.ErrorCode quit(String roomId, String userId) {
        Room room = member(roomId, userId);
        if (room == null) {
            return RongIMClient.ErrorCode.NOT_IN_CHATROOM;
        }
        room.members.remove(userId);
        return null;
    }

    synchronized Object info(String roomId, String userId) {
        Room room = member(roomId, userId);
        return room == null ? RongIMClient.ErrorCode.NOT_IN_CHATROOM : new ChatRoomInfo(room.members.size());
    }

    synchronized Object entries(String roomId, String userId) {
        Room room = member(roomId, userId);
        if (room == null) {
            return RongIMClient.ErrorCode.NOT_IN_CHATROOM;
        }
        return new LinkedHashMap<>(room.entries);
    }

    void statusChanged(String roomId, String userId, boolean joined) {
        ChatRoomStatusListener listener = statusListener;
        if (listener != null) {
            listener.onStatusChanged(roomId, userId, joined);
        }
    }

    private Room room(String roomId) {
        return rooms.computeIfAbsent(roomId, id -> new Room());
    }

    private Room member(String roomId, String userId) {
        Room room = rooms.get(roomId);
        return room != null && room.members.contains(userId) ? room : null;
    }

    private void notice(Room room, String roomId, String from, String except, String key, String value, int type,
                        String extra) {
        deliver(room.members, except, ConversationType.CHATROOM, roomId, from,
                new ChatRoomKVNotiMessage(key, value, type, extra));
    }

    private void deliver(Set<String> to, String except, ConversationType type, String targetId, String from,
                         MessageContent content) {
        deliver(to, except, type, targetId, from, content.getClass().getAnnotation(MessageTag.class).value(),
                content.encode());
    }

    // Each connected recipient but `except` gets its own copy; in a private conversation its target is
    // the sender.
    private void deliver(Set<String> to, String except, ConversationType type, String targetId, String from,
                         String objectName, byte[] data) {
        for (String userId : to.toArray(new String[0])) {
            // A recipient who is not connected gets nothing and the message is not kept for later,
            // whereas the real service stores private messages for offline users and delivers them
            // on their next connection.
            RongIMClient client = online.get(userId);
            if (client != null && !userId.equals(except)) {
                Message message = Message.obtain(type == ConversationType.PRIVATE ? from : targetId, type, null);
                message.setObjectName(objectName);
                message.setSenderUserId(from);
                client.receive(message, data);
            }
        }
    }
}
