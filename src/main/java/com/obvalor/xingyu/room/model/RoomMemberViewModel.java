package com.obvalor.xingyu.room.model;

import androidx.lifecycle.ViewModel;

import com.obvalor.base_library.http.ApiResponse;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.rongIM.common.NetStateLiveData;
import com.obvalor.xingyu.rongIM.manager.CacheManager;

/**
 * The room's members as the local user acts on them: taking a seat.
 */
public class RoomMemberViewModel extends ViewModel {

    /**
     * Takes the seat in the cached room.
     */
    public NetStateLiveData<ApiResponse<Integer>> micApply(int position) {
        // Uses the room id cached at call time, so it applies to whichever room is cached then.
        return HttpRequest.getApiService().micApply(CacheManager.getInstance().getRoomId(), position);
    }
}
