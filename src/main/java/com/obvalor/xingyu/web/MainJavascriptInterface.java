/*
 * Keeps the BridgeWebView passed to its constructor as the receiver for js-to-native interaction.
 */
package com.obvalor.xingyu.web;

import com.obvalor.xingyu.web.jsbridge.BridgeWebView;
import com.obvalor.xingyu.web.jsbridge.OnBridgeCallback;

import java.util.Map;

/**
 * Description: js 跟 native 交互类
 */

public class MainJavascriptInterface {
    private BridgeWebView receiver;

    public MainJavascriptInterface(Map<String, OnBridgeCallback> webviewCallBacks, BridgeWebView receiver) {
        this.receiver = receiver;
    }
}
