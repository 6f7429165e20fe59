package com.obvalor.xingyu.web.jsbridge;

import android.content.Context;
import android.webkit.WebView;

/**
 * The WebView that MainJavascriptInterface answers through.
 */
public class BridgeWebView extends WebView {
    /**
     * Code-only constructor. Without an AttributeSet form it cannot be inflated from XML.
     */
    public BridgeWebView(Context context) {
        super(context);
    }
}
