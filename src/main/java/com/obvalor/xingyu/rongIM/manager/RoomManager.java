package com.obvalor.xingyu.rongIM.manager;

import android.content.Context;

import com.obvalor.xingyu.rongIM.callback.SealMicResultCallback;
import com.obvalor.xingyu.rongIM.callback.onJoinRoomCallback;
import com.obvalor.xingyu.rongIM.constant.UserRoleType;
import com.obvalor.xingyu.rongIM.model.Event;
import com.obvalor.xingyu.rongIM.rtc.RTCClient;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;
import io.rong.imlib.RongIMClient;

/**
 * Entering and leaving a room: its IM chat room (messages and seat entries) and its voice
 * session. The owner speaks from seat 0, other users listen until they take a seat. Every path
 * calls back.
 */
public class RoomManager {
    private static final RoomManager INSTANCE = new RoomManager();

    public static RoomManager getInstance() {
        return INSTANCE;
    }

    public void micJoinRoom(String roomId, RongIMClient.ResultCallback<String> callback, onJoinRoomCallback joinCallback) {
        // -1 asks for no earlier messages on joining.
        RongIMClient.getInstance().joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // The IM callback hears success before the voice session is joined. A voice
                // failure reaches only joinCallback, and the chat room stays joined.
                callback.onSuccess(roomId);
                // Joins with the flag true, while audienceJoinRoom passes false.
                RTCClient.getInstance().joinRoom(roomId, true, toJoinResult(joinCallback));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    public void audienceJoinRoom(String roomId, SealMicResultCallback<Boolean> callback) {
        RongIMClient.getInstance().joinChatRoom(roomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                // The voice session is joined only after the chat room. IM and RTC failures both
                // arrive as plain ints through the same onFail.
                RTCClient.getInstance().joinRoom(roomId, false, new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {
                        callback.onSuccess(true);
                    }

                    @Override
                    public void onFailed(RTCErrorCode errorCode) {
                        // After a voice failure the chat room stays joined.
                        callback.onFail(errorCode.getValue());
                    }
                });
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onFail(errorCode.getValue());
            }
        });
    }

    /**
     * The room's entries: a "position_N" entry per seat (MicBean JSON) and "speaking_N" entries.
     */
    public void getAllChatRoomMic(String roomId, RongIMClient.ResultCallback<Map<String, String>> callback) {
        RongIMClient.getInstance().getAllChatRoomEntries(roomId, callback);
    }

    /**
     * The user now on the host's seat starts speaking; the room then shows the host's mic button.
     */
    public void hostJoinRoom(String roomId, Context context, onJoinRoomCallback joinCallback) {
        RTCClient.getInstance().setPublish(roomId, true, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                // The role event is posted before joinCallback is told.
                EventBus.getDefault().post(new Event.EventUserRoleType(UserRoleType.HOST, true, 1));
                joinCallback.onSuccess(true);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                joinCallback.onFail(errorCode);
            }
        });
    }

    /**
     * After the user left their seat: back to listening, then the seats as they are now.
     */
    public void micGoDown(String roomId, SealMicResultCallback<Map<String, String>> callback) {
        // With no joinCallback, only callback hears the outcome.
        setPublish(roomId, false, callback, null);
    }

    /**
     * Starts or stops speaking, telling joinCallback (when given) how the voice session went, then
     * the seats as they are now.
     */
    public void setPublish(String roomId, boolean publish, SealMicResultCallback<Map<String, String>> callback,
                           onJoinRoomCallback joinCallback) {
        RTCClient.getInstance().setPublish(roomId, publish, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                // joinCallback hears success before the seats are fetched. A failure to fetch them
                // reaches only callback.
                if (joinCallback != null) {
                    joinCallback.onSuccess(true);
                }
                getAllChatRoomMic(roomId, new RongIMClient.ResultCallback<Map<String, String>>() {
                    @Override
                    public void onSuccess(Map<String, String> entries) {
                        callback.onSuccess(entries);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        callback.onFail(errorCode.getValue());
                    }
                });
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                // On a voice failure both callbacks are told, joinCallback first.
                if (joinCallback != null) {
                    joinCallback.onFail(errorCode);
                }
                callback.onFail(errorCode.getValue());
            }
        });
    }

    /**
     * A seated user or the owner leaves: the voice session, then the chat room, whose server frees
     * the user's seat.
     */
    public void micQuitRoom(String roomId, RongIMClient.ResultCallback<String> callback) {
        RTCClient.getInstance().leaveRoom(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                // The chat room is left whether or not the voice session closed, so callback
                // cannot tell the two cases apart.
                quitChatRoom(roomId, callback);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                quitChatRoom(roomId, callback);
            }
        });
    }

    /**
     * A listener leaves. When the voice session fails to close, the chat room is still left and
     * joinCallback alone is told.
     */
    public void audienceQuitRoom(String roomId, RongIMClient.ResultCallback<String> callback, onJoinRoomCallback joinCallback) {
        RTCClient.getInstance().leaveRoom(new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                quitChatRoom(roomId, callback);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                RongIMClient.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {
                        // joinCallback gets the RTC code whatever the chat room's outcome, and the
                        // IM error is dropped.
                        joinCallback.onFail(errorCode);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                        joinCallback.onFail(errorCode);
                    }
                });
            }
        });
    }

    private void quitChatRoom(String roomId, RongIMClient.ResultCallback<String> callback) {
        RongIMClient.getInstance().quitChatRoom(roomId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(roomId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    /**
     * isHost is never consulted on this path.
     */
    private static IRCRTCResultCallback toJoinResult(onJoinRoomCallback joinCallback) {
        return new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                joinCallback.onSuccess(true);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                joinCallback.onFail(errorCode);
            }
        };
    }
}
