// Stand-in for the RongCloud IM SDK's RongIMClient: this process's one client of the in-process chat
// service (ChatServer). Callbacks run on the calling thread; received messages arrive on the thread
// that sent them.
package io.rong.imlib;

import io.rong.imlib.model.ChatRoomInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ChatRoomKVNotiMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {
    public enum ErrorCode {
        NOT_IN_CHATROOM(23406, "not in the chat room"),
        FORBIDDEN_IN_CHATROOM(23408, "gagged in the chat room"),
        RC_NET_CHANNEL_INVALID(30001, "not connected");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Map<String, Class<? extends MessageContent>> TYPES = new HashMap<>();
    private static OnReceiveMessageListener receiveListener;
    private String currentUserId;
    private final Map<String, List<Message>> history = new HashMap<>();
    private int lastMessageId;

    static {
        registerMessageType(TextMessage.class);
        registerMessageType(ChatRoomKVNotiMessage.class);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    // The token names the user (ChatServer.getToken); that user becomes the sender of what this
    // client sends.
    public static RongIMClient connect(String token, ConnectCallback callback) {
        String userId = ChatServer.get().connect(token, INSTANCE);
        if (userId == null) {
            callback.onTokenIncorrect();
            return INSTANCE;
        }
        synchronized (INSTANCE) {
            if (!userId.equals(INSTANCE.currentUserId)) {
                INSTANCE.history.clear();
            }
            INSTANCE.currentUserId = userId;
        }
        callback.onSuccess(userId);
        return INSTANCE;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        synchronized (TYPES) {
            TYPES.put(type.getAnnotation(MessageTag.class).value(), type);
        }
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /**
     * pushContent and pushData are ignored; the real SDK uses them for the push notification an
     * offline recipient sees.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        message.setSenderUserId(currentUserId);
        // The message reaches onAttached without an id or local copy, and only a successful send
        // is kept; the real SDK has stored it locally by then and keeps it even when sending
        // fails.
        callback.onAttached(message);
        ErrorCode error = currentUserId == null ? ErrorCode.RC_NET_CHANNEL_INVALID
                : ChatServer.get().send(message, message.getContent().encode());
        if (error != null) {
            callback.onError(message, error);
            return;
        }
        keep(message);
        callback.onSuccess(message);
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId,
                                   int count, ResultCallback<List<Message>> callback) {
        List<Message> older = new ArrayList<>();
        synchronized (this) {
            List<Message> kept = history.getOrDefault(type.getValue() + "/" + targetId, new ArrayList<>());
            for (int i = kept.size() - 1; i >= 0 && older.size() < count; i--) {
                if (oldestMessageId < 0 || kept.get(i).getMessageId() < oldestMessageId) {
                    older.add(kept.get(i));
                }
            }
        }
        callback.onSuccess(older);
    }

    /**
     * defMessageCount is ignored: no recent room messages are fetched, while the real SDK pulls
     * that many on joining.
     */
    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        String userId = currentUserId;
        ErrorCode error = ChatServer.get().join(chatRoomId, userId);
        done(error, callback);
        if (error == null) {
            ChatServer.get().statusChanged(chatRoomId, userId, true);
        }
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        String userId = currentUserId;
        ErrorCode error = ChatServer.get().quit(chatRoomId, userId);
        done(error, callback);
        if (error == null) {
            ChatServer.get().statusChanged(chatRoomId, userId, false);
        }
    }

    /**
     * defMemberCount and order are ignored and the info holds only the total, while the real SDK
     * also lists up to that many members in that order.
     */
    public void getChatRoomInfo(String chatRoomId, int defMemberCount, ChatRoomInfo.ChatRoomMemberOrder order,
                                ResultCallback<ChatRoomInfo> callback) {
        done(ChatServer.get().info(chatRoomId, currentUserId), callback);
    }

    public void getAllChatRoomEntries(String chatRoomId, ResultCallback<Map<String, String>> callback) {
        done(ChatServer.get().entries(chatRoomId, currentUserId), callback);
    }

    private static void done(ErrorCode error, OperationCallback callback) {
        if (error == null) {
            callback.onSuccess();
        } else {
            callback.onError(error);
        }
    }

    // The service answers with the data or with an ErrorCode.
    @SuppressWarnings("unchecked")
    private static <T> void done(Object result, ResultCallback<T> callback) {
        if (result instanceof ErrorCode) {
            callback.onError((ErrorCode) result);
        } else {
            callback.onSuccess((T) result);
        }
    }

    // Private messages whose type is persisted go into the conversation's history.
    private synchronized void keep(Message message) {
        Class<? extends MessageContent> type = message.getContent() == null ? null : message.getContent().getClass();
        if (message.getConversationType() == Conversation.ConversationType.PRIVATE && type != null
                && (type.getAnnotation(MessageTag.class).flag() & MessageTag.ISPERSISTED) != 0) {
            message.setMessageId(++lastMessageId);
            history.computeIfAbsent(message.getConversationType().getValue() + "/" + message.getTargetId(),
                    k -> new ArrayList<>()).add(message);
        }
    }

    // Called by the service: the content is decoded with the class registered for its object name
    // (null when none is).
    void receive(Message message, byte[] data) {
        Class<? extends MessageContent> type;
        synchronized (TYPES) {
            type = TYPES.get(message.getObjectName());
        }
        try {
            message.setContent(type == null ? null : type.getConstructor(byte[].class).newInstance(data));
        } catch (ReflectiveOperationException e) {
            message.setContent(null);
        }
        keep(message);
        OnReceiveMessageListener listener = receiveListener;
        if (listener != null) {
            // left is always 0; the real SDK passes how many received messages remain after this
            // one.
            listener.onReceived(message, 0);
        }
    }
}
