package com.obvalor.base_library.http;

/**
 * The answer of one backend request, delivered on the main thread.
 */
public interface HttpCallBack<T> {

    void onSuccess(T data);

    /**
     * The failing outcome of a request, with its error code and message.
     */
    void onFail(int errorCode, String errorMsg);
}
