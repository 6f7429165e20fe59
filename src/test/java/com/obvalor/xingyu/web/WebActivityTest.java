/*
 * Robolectric tests for WebActivity, each launching it through one of its start helpers. The tests
 * then check the URL the web view loaded, the answers its bridge handlers give, or what leaving
 * the screen clears. Bridge calls go through the "MBridge" JavaScript interface object, as page
 * script would. Answers are read back from the last script the web view evaluated, after the main
 * looper drains.
 */
package com.obvalor.xingyu.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import com.obvalor.xingyu.R;
import com.obvalor.xingyu.rongIM.manager.CacheManager;
import com.obvalor.xingyu.web.jsbridge.MBridgeWebView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebActivityTest.StorageShadow.class)
public class WebActivityTest {

    /**
     * Fires the start intent from a plain launcher activity, then builds WebActivity from the
     * intent that was recorded. The start overload without an id is used when id is null. The
     * controller is returned already set up, so a test can drive later lifecycle steps.
     */
    private ActivityController<WebActivity> open(String id, int type) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        if (id == null) {
            WebActivity.start(from, type);
        } else {
            WebActivity.start(from, id, type);
        }
        return Robolectric.buildActivity(WebActivity.class, shadowOf(from).getNextStartedActivity()).setup();
    }

    private static MBridgeWebView web(WebActivity activity) {
        return activity.findViewById(R.id.webView);
    }

    /** Calls the handler as the page's script does and returns what the page gets back. */
    private static String send(WebActivity activity, String handler) throws Exception {
        MBridgeWebView.Bridge page = (MBridgeWebView.Bridge) shadowOf(web(activity)).getJavascriptInterface("MBridge");
        page.send(handler, "", "cb1");
        // Drains the main looper so an answer posted there is evaluated before the last script is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(web(activity)).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("window.onBridgeAnswer("));
        // Turns the call's arguments into a JSON array. For window.onBridgeAnswer("cb1","x") the
        // text between the first '(' and the last character is "cb1","x", so index 0 is the
        // callback id and index 1 the answer.
        JSONArray args = new JSONArray("[" + js.substring(js.indexOf('(') + 1, js.length() - 1) + "]");
        assertEquals("cb1", args.getString(0));
        return args.getString(1);
    }

    @Test
    public void eachTypeLoadsItsPage() {
        // Indexed by type: types 0 and 1 open with no id, 2 to 4 with id "7", and type 4 is
        // expected to load no URL at all.
        String[] pages = {"https://www.voice-app.example/dist/#/userAgreement",
                "https://www.voice-app.example/dist/#/privacyAgreement",
                "https://127.0.0.1:1002/#/roomList", "https://127.0.0.1:1002/#/indexList", null};
        for (int type = 0; type < pages.length; type++) {
            WebActivity activity = open(type < 2 ? null : "7", type).get();
            assertEquals(pages[type], shadowOf(web(activity)).getLastLoadedUrl());
        }
    }

    @Test
    public void handlersAnswerThePage() throws Exception {
        // A cached user supplies the token that H5_getToken is expected to return.
        CacheManager.getInstance().cacheUser("1001", "token-1001", "Ann", "", "13800000000");
        WebActivity activity = open("7", 2).get();
        assertEquals("{\"status\":1,\"data\":{\"roomId\":\"7\"}}", send(activity, "H5_getRoomId"));
        assertEquals("{\"status\":1,\"data\":{\"token\":\"token-1001\"}}", send(activity, "H5_getToken"));
        assertFalse(activity.isFinishing());
        assertEquals("", send(activity, "H5_unknown")); // the default handler
        MBridgeWebView.Bridge page = (MBridgeWebView.Bridge) shadowOf(web(activity)).getJavascriptInterface("MBridge");
        // The answer to H5_goBack is not read; the test checks only that the activity starts
        // finishing.
        page.send("H5_goBack", "", "cb2");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingClearsCookiesAndStorage() {
        ActivityController<WebActivity> controller = open(null, 0);
        MBridgeWebView webView = web(controller.get());
        CookieManager.getInstance().setCookie("https://www.voice-app.example", "session=1");
        // The flag is static, so it is reset before the steps that should set it.
        StorageShadow.cleared = false;
        controller.pause().stop().destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertFalse(CookieManager.getInstance().hasCookies());
        assertTrue(StorageShadow.cleared);
    }

    /** WebStorage's own deleteAllData does nothing on the host; this one tells that it was called. */
    @Implements(WebStorage.class)
    public static class StorageShadow {
        static boolean cleared;

        @Implementation
        protected static WebStorage getInstance() {
            // Returns a new WebStorage on each call; cleared is static, so a call on any instance
            // counts.
            return new WebStorage();
        }

        @Implementation
        protected void deleteAllData() {
            cleared = true;
        }
    }
}
