package com.obvalor.xingyu.rongIM.manager;

import com.obvalor.xingyu.rongIM.callback.SealMicResultCallback;
import com.obvalor.xingyu.rongIM.callback.onJoinRoomCallback;
import com.obvalor.xingyu.rongIM.rtc.RTCClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;
import io.rong.imlib.ChatServer;
import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class RoomManagerTest {
    private final List<String> log = new ArrayList<>();
    private final RoomManager rooms = RoomManager.getInstance();

    @Before
    public void signIn() {
        RongIMClient.connect(ChatServer.get().getToken("2001"), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        RTCClient.getInstance().leaveRoom(rtc("left"));
        log.clear();
    }

    @Test
    public void ownerJoinsAndSpeaksFromTheMainMic() {
        rooms.micJoinRoom("r1", result("joined"), join());
        assertEquals(List.of("joined r1", "voice true"), log);
        assertEquals(1, RCRTCEngine.getInstance().getRoom().getLocalUser().getStreams().size());
        rooms.getAllChatRoomMic("r1", result("seats"));
        rooms.micQuitRoom("r1", result("quit"));
        rooms.getAllChatRoomMic("r1", result("seats"));
        assertEquals(List.of("joined r1", "voice true", "seats {}", "quit r1", "seats NOT_IN_CHATROOM"), log);
        assertNull(RCRTCEngine.getInstance().getRoom());
    }

    @Test
    public void audienceListensUntilSeatedAsHost() {
        rooms.audienceJoinRoom("r2", seal("audience"));
        assertEquals(0, RCRTCEngine.getInstance().getRoom().getLocalUser().getStreams().size());
        rooms.hostJoinRoom("r2", RuntimeEnvironment.getApplication(), join());
        assertEquals(1, RCRTCEngine.getInstance().getRoom().getLocalUser().getStreams().size());
        rooms.micGoDown("r2", seal("down"));
        assertEquals(0, RCRTCEngine.getInstance().getRoom().getLocalUser().getStreams().size());
        rooms.audienceQuitRoom("r2", result("quit"), join());
        assertEquals(List.of("audience true", "voice true", "down {}", "quit r2"), log);
    }

    @Test
    public void joinAndQuitFailuresStillCallBack() {
        rooms.audienceJoinRoom("r3", seal("audience"));
        rooms.micJoinRoom("r3", result("joined"), join());
        RTCClient.getInstance().leaveRoom(rtc("lost"));
        rooms.audienceQuitRoom("r3", result("quit"), join());
        rooms.getAllChatRoomMic("r3", result("seats"));
        assertEquals(List.of("audience true", "joined r3", "voice ALREADY_IN_ROOM", "lost", "voice NOT_IN_ROOM",
                "seats NOT_IN_CHATROOM"), log);
    }

    private <T> RongIMClient.ResultCallback<T> result(String name) {
        return new RongIMClient.ResultCallback<T>() {
            @Override
            public void onSuccess(T t) {
                log.add(name + " " + t);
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
                log.add(name + " " + (t instanceof Map ? "{}" : t));
            }

            @Override
            public void onFail(int errorCode) {
                log.add(name + " " + errorCode);
            }
        };
    }

    private IRCRTCResultCallback rtc(String name) {
        return new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                log.add(name);
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
            }
        };
    }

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
