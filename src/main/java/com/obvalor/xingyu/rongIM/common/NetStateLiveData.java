package com.obvalor.xingyu.rongIM.common;

import androidx.lifecycle.MutableLiveData;

import com.obvalor.base_library.http.ApiResponse;

/**
 * The answer of a request, plus its state: the envelope's code, or a network error code.
 */
public class NetStateLiveData<T> extends MutableLiveData<T> {
    private MutableLiveData<Integer> netState;

    public MutableLiveData<Integer> getNetStateMutableLiveData() {
        // The state is created on first use, so isSuccess called before any result sees null and
        // answers false.
        if (netState == null) {
            netState = new MutableLiveData<>();
        }
        return netState;
    }

    public boolean isSuccess() {
        Integer state = getNetStateMutableLiveData().getValue();
        // The null check avoids an unboxing NullPointerException before the first result arrives.
        return state != null && state == ApiResponse.SUCCESS;
    }
}
