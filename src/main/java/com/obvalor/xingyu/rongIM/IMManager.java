package com.obvalor.xingyu.rongIM;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.obvalor.xingyu.rongIM.callback.SealMicResultCallback;
import com.obvalor.xingyu.rongIM.manager.ThreadManager;
import com.obvalor.xingyu.rongIM.model.MicBean;

import java.util.Map;
import java.util.TreeMap;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;

/**
 * The room's chat-room queries: the online-count poll, the room's info and its seat entries.
 */
public class IMManager {
    private static final IMManager INSTANCE = new IMManager();
    private static final long ONLINE_POLL_MILLIS = 10_000;
    private Runnable onlinePoll;

    public static IMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Calls back with true at once and then every ten seconds until cancelLineNumber.
     */
    public void onlineNumber(SealMicResultCallback<Boolean> callback) {
        // Cancelling first keeps one poll chain at most, so a second call replaces the earlier
        // callback instead of adding a second ten-second loop.
        cancelLineNumber();
        onlinePoll = new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(true);
                // The runnable reposts itself, and removeCallbacks on this same instance is the
                // only thing that stops the loop.
                ThreadManager.getInstance().runOnUIThread(this, ONLINE_POLL_MILLIS);
            }
        };
        // On the main thread the first onSuccess runs before this method returns; from other
        // threads it is posted.
        ThreadManager.getInstance().runOnUIThread(onlinePoll);
    }

    public void cancelLineNumber() {
        if (onlinePoll != null) {
            ThreadManager.getInstance().removeCallbacks(onlinePoll);
            onlinePoll = null;
        }
    }

    public void getChatRoomInfo(String roomId, RongIMClient.ResultCallback<ChatRoomInfo> callback) {
        // Asks for 0 members, in ascending order.
        RongIMClient.getInstance().getChatRoomInfo(roomId, 0, ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_ASC, callback);
    }

    /**
     * One MicBean per seat entry ("position…" keys), by key order; an entry that is not MicBean
     * JSON fails with -1.
     */
    public void transMicBean(Map<String, String> entries, SealMicResultCallback<MicBean> callback) {
        Gson gson = new Gson();
        // TreeMap sorts the keys as strings, so "position_10" comes before "position_2".
        for (Map.Entry<String, String> entry : new TreeMap<>(entries).entrySet()) {
            // The key only has to contain "position" somewhere; a prefix is not required.
            if (!entry.getKey().contains("position")) {
                continue;
            }
            MicBean micBean;
            try {
                micBean = gson.fromJson(entry.getValue(), MicBean.class);
            } catch (JsonParseException e) {
                // A bad entry does not stop the loop, so one call can produce both onFail and
                // onSuccess. A null value gives a null bean, which goes to onSuccess.
                callback.onFail(-1);
                continue;
            }
            callback.onSuccess(micBean);
        }
    }
}
