package com.obvalor.xingyu.rongIM.adapter;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * A send callback that ignores every outcome; callers override the ones they need.
 */
public class SendMessageAdapter implements IRongCallback.ISendMessageCallback {
    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onSuccess(Message message) {
    }

    /**
     * Errors are dropped unless a subclass overrides this method.
     */
    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
    }
}
