// Stand-in for JsBridge's CallBackFunction: carries an answer back to the other side.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
