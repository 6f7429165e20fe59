package com.obvalor.xingyu.web;

import com.obvalor.xingyu.web.jsbridge.BridgeWebView;
import com.obvalor.xingyu.web.jsbridge.OnBridgeCallback;

import java.util.Map;

/**
 * Description: js 跟 native 交互类
 */

public class MainJavascrotInterface {
    private BridgeWebView receiver;

    public MainJavascrotInterface(Map<String, OnBridgeCallback> webviewCallBacks, BridgeWebView receiver) {
        this.receiver = receiver;
    }
}
