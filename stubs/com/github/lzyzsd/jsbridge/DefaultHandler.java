// Stand-in for JsBridge's DefaultHandler: takes messages sent to no named handler and answers
// with an empty string, so the sender's callback still runs.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
