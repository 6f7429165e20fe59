package com.obvalor.xingyu.rongIM.callback;

/**
 * The result of a room operation: its data, or an error code.
 */
public interface SealMicResultCallback<T> {
    void onSuccess(T t);

    /**
     * Codes seen here are IM and RTC error values, plus -1 for unreadable seat entries.
     */
    void onFail(int errorCode);
}
