/*
 * A Retrofit CallAdapter that turns a Call into a NetStateLiveData; adapt starts the request at
 * once. Success and failure both go through deliver, which posts to the main looper and sets the
 * data first, then the code on the nested net-state LiveData. R has to be an ApiResponse: failure
 * casts to R, and deliver casts the body back to ApiResponse.
 */
package com.obvalor.xingyu.rongIM.adapter;

import android.os.Handler;
import android.os.Looper;

import com.obvalor.base_library.http.ApiResponse;
import com.obvalor.xingyu.rongIM.common.NetStateLiveData;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a call and hands its ApiResponse to a NetStateLiveData on the main thread; a failed call
 * gives an ApiResponse with the HTTP code (or NET_ERROR) and the reason.
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, NetStateLiveData<R>> {
    /**
     * The code for a transport failure, where no HTTP response arrived, kept apart from HTTP
     * status codes.
     */
    public static final int NET_ERROR = -1;

    /**
     * Reported to Retrofit as the type its converter should build the body as.
     */
    private final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public NetStateLiveData<R> adapt(Call<R> call) {
        // enqueue runs asynchronously, so the LiveData is returned empty and filled later.
        NetStateLiveData<R> liveData = new NetStateLiveData<>();
        call.enqueue(new Callback<R>() {
            @Override
            public void onResponse(Call<R> call, Response<R> response) {
                R body = response.body();
                // A missing body, for example on a 404, becomes an ApiResponse carrying 404 and
                // the HTTP reason phrase.
                deliver(liveData, body != null ? body : failure(response.code(), response.message()));
            }

            @Override
            public void onFailure(Call<R> call, Throwable t) {
                deliver(liveData, failure(NET_ERROR, "网络连接失败"));
            }
        });
        return liveData;
    }

    @SuppressWarnings("unchecked")
    private R failure(int code, String message) {
        // An unchecked cast: erasure means nothing is checked here, so it holds only if R is
        // ApiResponse.
        return (R) new ApiResponse<>(code, message);
    }

    private void deliver(NetStateLiveData<R> liveData, R body) {
        // setValue must run on the main thread, and Retrofit callbacks are not guaranteed to
        // arrive on it.
        new Handler(Looper.getMainLooper()).post(() -> {
            liveData.setValue(body);
            // The code is set after the value, so net-state observers find the data already in
            // place.
            liveData.getNetStateMutableLiveData().setValue(((ApiResponse<?>) body).getCode());
        });
    }
}
