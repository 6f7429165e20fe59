/*
 * Checks that RoomManager still reaches every callback when the RTC room or chat room it expects
 * is not there. Each callback appends "name value" to one log, and the test asserts the whole
 * sequence in order. signIn starts the backend, signs in, and leaves any RTC room, so the test
 * starts outside one. Leaving the RTC room again partway through puts the manager out of step with
 * the engine for the calls that follow.
 */
package com.obvalor.xingyu.rongIM.manager;

import backend.Backend;
import backend.SignIn;
import com.obvalor.xingyu.rongIM.callback.SealMicResultCallback;
import com.obvalor.xingyu.rongIM.callback.onJoinRoomCallback;
import com.obvalor.xingyu.rongIM.rtc.RTCClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;
import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RoomManagerTest {
    /**
     * Shared by every callback factory below, so its order is the order in which callbacks fired.
     */
    private final List<String> log = new ArrayList<>();
    private final RoomManager rooms = RoomManager.getInstance();

    /**
     * Leaving the RTC room after sign-in makes the first join start from no room; the callback
     * ignores the outcome.
     */
    private void signIn(int userId) throws IOException {
        Backend.start();
        SignIn.signIn(userId);
        RTCClient.getInstance().leaveRoom(rtc());
    }

    @Test
    public void failuresStillCallBack() throws IOException {
        signIn(1003);
        // Expected to log "audience true" as its success value.
        rooms.audienceJoinRoom("1", seal("audience"));
        // The result callback logs "joined 1"; the voice callback then reports ALREADY_IN_ROOM
        // because the first join already put the user in the RTC room.
        rooms.micJoinRoom("1", result("joined"), join());
        // Leaving the RTC room behind the manager's back makes the quit below see NOT_IN_ROOM on
        // the voice side, while its result callback adds nothing to the log.
        RTCClient.getInstance().leaveRoom(rtc());
        rooms.audienceQuitRoom("1", result("quit"), join());
        // After the quit the chat room is gone, so this fails with NOT_IN_CHATROOM instead of
        // logging a map size.
        rooms.getAllChatRoomMic("1", result("entries"));
        assertEquals(List.of("audience true", "joined 1", "voice ALREADY_IN_ROOM", "voice NOT_IN_ROOM",
                "entries NOT_IN_CHATROOM"), log);
    }

    private String text(Object value) {
        // Maps are logged by their size, so a success result holding one entry reads "1" no matter
        // what its key or value is.
        return String.valueOf(value instanceof Map ? ((Map<?, ?>) value).size() : value);
    }

    private <T> RongIMClient.ResultCallback<T> result(String name) {
        return new RongIMClient.ResultCallback<T>() {
            @Override
            public void onSuccess(T t) {
                log.add(name + " " + text(t));
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                log.add(name + " " + e);
            }
        };
    }

    private <T> SealMicResultCallback<T> seal(String name) {
        return new SealMicResultCallback<T>() {
            @Override
            public void onSuccess(T t) {
                log.add(name + " " + text(t));
            }

            @Override
            public void onFail(int errorCode) {
                log.add(name + " " + errorCode);
            }
        };
    }

    /**
     * A no-op RTC callback: only the leave matters, not whether it succeeded.
     */
    private IRCRTCResultCallback rtc() {
        return new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
            }
        };
    }

    /**
     * Reports the voice-side outcome of a join or quit, as "voice" plus the release flag or the
     * RTC error code; it presents the caller as not the host.
     */
    private onJoinRoomCallback join() {
        return new onJoinRoomCallback() {
            @Override
            public boolean isHost() {
                return false;
            }

            @Override
            public void onSuccess(boolean isRelease) {
                log.add("voice " + isRelease);
            }

            @Override
            public void onFail(RTCErrorCode code) {
                log.add("voice " + code);
            }
        };
    }
}
