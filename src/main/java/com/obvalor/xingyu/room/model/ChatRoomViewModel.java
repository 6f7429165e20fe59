package com.obvalor.xingyu.room.model;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.obvalor.base_library.http.ApiResponse;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.rongIM.callback.SealMicResultCallback;
import com.obvalor.xingyu.rongIM.callback.onJoinRoomCallback;
import com.obvalor.xingyu.rongIM.common.NetStateLiveData;
import com.obvalor.xingyu.rongIM.constant.MicState;
import com.obvalor.xingyu.rongIM.manager.CacheManager;
import com.obvalor.xingyu.rongIM.manager.RoomManager;

import java.util.Map;

/**
 * The local user's seat in the room: speaking from it, leaving it, and opening or closing its
 * microphone.
 */
public class ChatRoomViewModel extends ViewModel {

    /**
     * The user now has a seat: they start speaking, then get the seats as they are now.
     */
    public void switchMic(String roomId, SealMicResultCallback<Map<String, String>> callback, onJoinRoomCallback joinCallback) {
        // true: the user publishes their microphone along with taking the seat.
        RoomManager.getInstance().setPublish(roomId, true, callback, joinCallback);
    }

    /**
     * Leaves the user's seat in the cached room.
     */
    public NetStateLiveData<ApiResponse<Integer>> micQuit() {
        // Reads the room id from the cache at call time, so it must already be set.
        return HttpRequest.getApiService().micQuit(CacheManager.getInstance().getRoomId());
    }

    /**
     * Marks the seat's microphone open (NORMAL) or closed (CLOSE) for everyone in the room.
     */
    public void setLocalMicEnable(boolean enable, int position, SealMicResultCallback<Boolean> callback) {
        // The cached room id must be a decimal integer here, or parseInt throws
        // NumberFormatException.
        NetStateLiveData<ApiResponse<Object>> result = HttpRequest.getApiService().setMicroStatus(
                Integer.parseInt(CacheManager.getInstance().getRoomId()), position,
                (enable ? MicState.NORMAL : MicState.CLOSE).getState());
        // observeForever has no lifecycle owner. The observer therefore removes itself on the
        // first result instead of staying registered.
        result.observeForever(new Observer<ApiResponse<Object>>() {
            @Override
            public void onChanged(ApiResponse<Object> response) {
                // Removed before the callback runs, so a later value cannot report a second time.
                result.removeObserver(this);
                if (response.getCode() == ApiResponse.SUCCESS) {
                    callback.onSuccess(enable);
                } else {
                    // Any code other than success is passed on unchanged.
                    callback.onFail(response.getCode());
                }
            }
        });
    }
}
