/*
 * Wraps the RTC engine in a lazily created, process-wide RTCClient; the engine is initialised with
 * the application context and a default config on the first getInstance call. joinRoom joins the
 * voice session and, when asked, publishes the default streams in the same step. setPublish reuses
 * the engine's current room when there is one and falls back to joinRoom otherwise. The remaining
 * methods switch the local microphone, remote audio and speaker on the engine directly.
 */
package com.obvalor.xingyu.rongIM.rtc;

import com.obvalor.base_library.base.BaseApplication;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;

/**
 * The room's voice session on the RTC engine: everyone in the room joins it, a seated user also
 * publishes the microphone.
 */
public class RTCClient {
    private static RTCClient instance;

    /**
     * Synchronized so that two threads calling at the same time cannot each build an instance and
     * initialise the engine twice.
     */
    public static synchronized RTCClient getInstance() {
        if (instance == null) {
            instance = new RTCClient();
        }
        return instance;
    }

    private RTCClient() {
        RCRTCEngine.getInstance().init(BaseApplication.getInstance(), RCRTCConfig.Builder.create().build());
    }

    /**
     * When publish is true, the callback reports the result of publishing; otherwise it gets
     * onSuccess right after the join. A failed join goes to onFailed and nothing is published.
     */
    public void joinRoom(String roomId, boolean publish, IRCRTCResultCallback callback) {
        RCRTCEngine.getInstance().joinRoom(roomId, new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom room) {
                if (publish) {
                    room.getLocalUser().publishDefaultStreams(callback);
                } else {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
                callback.onFailed(errorCode);
            }
        });
    }

    /**
     * Starts or stops publishing the microphone, joining the session first when not in it.
     */
    public void setPublish(String roomId, boolean publish, IRCRTCResultCallback callback) {
        RCRTCRoom room = RCRTCEngine.getInstance().getRoom();
        if (room == null) {
            joinRoom(roomId, publish, callback);
        } else if (publish) {
            room.getLocalUser().publishDefaultStreams(callback);
        } else {
            room.getLocalUser().unpublishDefaultStreams(callback);
        }
    }

    public void leaveRoom(IRCRTCResultCallback callback) {
        RCRTCEngine.getInstance().leaveRoom(callback);
    }

    public void setLocalMicEnable(boolean enable) {
        // The engine's flag is inverted: enable true sets microphone-disable to false.
        RCRTCEngine.getInstance().getDefaultAudioStream().setMicrophoneDisable(!enable);
    }

    /**
     * Hearing the room: off mutes every other voice.
     */
    public void inputAudio(boolean enable) {
        RCRTCRoom room = RCRTCEngine.getInstance().getRoom();
        // With no joined room there is nothing to mute, so the call does nothing.
        if (room != null) {
            room.muteAllRemoteAudio(!enable);
        }
    }

    public void setSpeakerEnable(boolean enable) {
        RCRTCEngine.getInstance().enableSpeaker(enable);
    }
}
