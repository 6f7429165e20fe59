package com.obvalor.xingyu.web.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView bridged to its page's script. The page calls a native handler with
 * MBridge.send(handlerName, data, callbackId) and gets its answer in
 * window.onBridgeAnswer(callbackId, answer). callHandler runs the page's
 * window.onBridgeCall(handlerName, data, callbackId), which answers with MBridge.answer(callbackId, answer).
 */
public class MBridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    /**
     * Native-to-page calls awaiting an answer, by id. Each entry is removed on the first answer,
     * so a repeat answer is dropped.
     */
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private BridgeHandler defaultHandler;
    /**
     * Counts up from 1, giving ids "native_1", "native_2" and so on.
     */
    private int lastCallbackId;

    public MBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The page sees this object as window.MBridge. Only its @JavascriptInterface methods are
        // reachable.
        addJavascriptInterface(new Bridge(), "MBridge");
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // A second registration under the same name replaces the first.
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        String callbackId = "native_" + (++lastCallbackId);
        callbacks.put(callbackId, callBack);
        // Every argument goes through quote, so quotes or newlines in data cannot break the
        // script.
        evaluateJavascript("window.onBridgeCall(" + quote(handlerName) + "," + quote(data) + "," + quote(callbackId) + ")", null);
    }

    private static String quote(String s) {
        // A JSON string literal is a valid JavaScript string. Null becomes the JS null literal,
        // not the text "null".
        return s == null ? "null" : JSONObject.quote(s);
    }

    /** The page's "MBridge" object; its calls come on a WebView thread, so they move to the main thread. */
    public class Bridge {
        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            post(() -> {
                // Checks containsKey, so a name registered with a null handler does not fall back
                // to the default.
                BridgeHandler handler = handlers.containsKey(handlerName) ? handlers.get(handlerName) : defaultHandler;
                // With no handler, the page's callback is never answered.
                if (handler != null) {
                    handler.handler(data, answer -> evaluateJavascript(
                            "window.onBridgeAnswer(" + quote(callbackId) + "," + quote(answer) + ")", null));
                }
            });
        }

        @JavascriptInterface
        public void answer(String callbackId, String data) {
            post(() -> {
                // remove makes each id answerable only once.
                CallBackFunction callBack = callbacks.remove(callbackId);
                if (callBack != null) {
                    callBack.onCallBack(data);
                }
            });
        }
    }
}
