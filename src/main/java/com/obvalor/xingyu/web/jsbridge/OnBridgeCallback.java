package com.obvalor.xingyu.web.jsbridge;

/**
 * A callback waiting for the page's answer; MainJavascriptInterface keeps them by id.
 */
public interface OnBridgeCallback {
}
