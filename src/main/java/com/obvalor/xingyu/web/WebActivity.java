/*
 * Shows a JavaScript-bridge WebView whose page is chosen by the "type" extra. initView applies the
 * WebSettings. initData installs a default handler, registers handlers that give the page the room
 * id extra and the cached user token as Gson JSON (or close the activity), and then loads the URL.
 * onDestroy stops and destroys the WebView, then clears cookies and web storage, so the next page
 * opened starts with no stored session or data.
 */
package com.obvalor.xingyu.web;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.base.BaseBindActivity;
import com.obvalor.xingyu.databinding.ActivityWebBinding;
import com.obvalor.xingyu.rongIM.manager.CacheManager;
import com.obvalor.xingyu.web.jsbridge.MBridgeWebView;
import com.obvalor.xingyu.web.jsbridge.WebInfo;

/**
 * webView
 */
public class WebActivity extends BaseBindActivity<ActivityWebBinding> {

    private final static String TAG = "WebActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * @param context
     * @param id      房间id
     * @param type    跳转类型
     */
    public static void start(Context context, String id, int type) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param type    跳转类型 0：用户协议 1：隐私协议
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Settings are applied here, before initData registers the handlers and loads the page.
        setWebViewConfig(mBinding.webView, this);
    }

    @Override
    public void initData() {
        // DefaultHandler answers js calls whose handler name has no registration.
        mBinding.webView.setDefaultHandler(new DefaultHandler());
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // Handlers are registered before loadUrl so the page can call them as soon as it runs.
        eventProcess(mBinding.webView);
        // A missing extra gives 0, the user agreement. Types 2 and 3 append a hash route to the
        // web_h5_host string, and any other value loads nothing.
        int webType = getIntent().getIntExtra("type", 0);
        switch (webType) {
            case 0:
                mBinding.webView.loadUrl("https://www.voice-app.example/dist/#/userAgreement");
                break;
            case 1:
                mBinding.webView.loadUrl("https://www.voice-app.example/dist/#/privacyAgreement");
                break;
            case 2:
                mBinding.webView.loadUrl(getString(R.string.web_h5_host) + "/#/roomList");
                break;
            case 3:
                mBinding.webView.loadUrl(getString(R.string.web_h5_host) + "/#/indexList");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinding.webView != null) {
            mBinding.webView.stopLoading();
            mBinding.webView.destroy();
        }

        // createInstance must run before CookieSyncManager.getInstance() is used in the older-SDK
        // branch, which otherwise throws IllegalStateException.
        CookieSyncManager.createInstance(getApplicationContext());//清除WebView的cookie
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            // flush writes the cleared cookie store to storage now rather than later.
            cookieManager.flush();
        } else {
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        //清除缓存逻辑
        WebStorage.getInstance().deleteAllData();
    }

    private void eventProcess(MBridgeWebView bridgeWebView) {
        bridgeWebView.registerHandler("H5_getRoomId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                WebInfo webInfo = new WebInfo();
                webInfo.setStatus(1);
                WebInfo.WebData webData = new WebInfo.WebData();
                // Only the three-argument start puts "id"; after the two-argument start this is
                // null.
                webData.setRoomId(getIntent().getStringExtra("id"));
                webInfo.setData(webData);
                // The reply is the WebInfo serialized by Gson with status 1; by default Gson
                // leaves out null fields, so data fields that were never set are absent.
                function.onCallBack(new Gson().toJson(webInfo));
            }
        });
        bridgeWebView.registerHandler("H5_getToken", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                WebInfo webInfo = new WebInfo();
                webInfo.setStatus(1);
                WebInfo.WebData webData = new WebInfo.WebData();
                // Gives the page the cached user token, which it can then send with its own
                // requests.
                webData.setToken(CacheManager.getInstance().getUserToken());
                webInfo.setData(webData);
                function.onCallBack(new Gson().toJson(webInfo));
            }
        });
        bridgeWebView.registerHandler("H5_goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Lets the page close this activity, which then reaches onDestroy and its cleanup.
                finish();
            }
        });

    }


    private void test() {
        // Calls the page's "test" handler with the id extra and logs whatever the page sends back.
        mBinding.webView.callHandler("test", getIntent().getStringExtra("id"), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.e(getTAG(), "callHandler = " + data);
            }
        });
    }

    @Override
    public void initListener() {
        Log.e(getTAG(), "initListener");
    }

    /**
     * 设置webview配置
     */
    public void setWebViewConfig(WebView webview, Context context) {
        // Returns without changing anything when there is no WebView.
        if (null == webview) {
            return;
        }
        WebSettings webSettings = webview.getSettings();
        webSettings.setSupportZoom(false);
        // JavaScript must be on for the bridge handlers and the loaded pages to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);

        // DOM storage lets the page keep localStorage, which onDestroy wipes through WebStorage.
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Pages are always fetched from the network and never read from the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A fixed 100% text zoom keeps page text at its designed size whatever the system font
        // scale is.
        webSettings.setTextZoom(100);
        webSettings.setSupportMultipleWindows(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            // This later call replaces the setting made just above, so compatibility mode applies
            // and some plain-HTTP content may load inside an HTTPS page.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

}
