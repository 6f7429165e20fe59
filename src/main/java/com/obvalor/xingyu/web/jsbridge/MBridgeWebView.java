package com.obvalor.xingyu.web.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MBridgeWebView extends WebView {
    public MBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
