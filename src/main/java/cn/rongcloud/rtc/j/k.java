/*
 * Loads the native RTC library and combines a long-lived object `a` (an `e` built in the
 * constructor) with a per-session object `c` and a status report manager `e`. The constructor
 * creates `a` and registers it with `cn.rongcloud.rtc.f.d`. `a(String, int, f)` builds one `g`
 * adapter and shares it between the report manager, `cn.rongcloud.rtc.h.b` and `c`. The publish,
 * subscribe and unpublish methods pass their arguments unchanged to `c`. `b()` ends the session,
 * and `a()` also releases `a` and clears the registration, so calls run constructor, session
 * setup, stream calls, then `b()` or `a()`.
 */
package cn.rongcloud.rtc.j;

import android.content.Context;
import android.util.Pair;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.report.RTCStatusReportManager;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.base.RCRTCAVStreamType;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.core.MediaConstraints;
import cn.rongcloud.rtc.core.audio.AudioDeviceModule;
import cn.rongcloud.rtc.proxy.message.messagebeans.MediaResourceInfo;
import cn.rongcloud.rtc.utils.FinLog;

import java.util.List;

import org.json.JSONObject;

public class k implements d {
    private Context context;
    /**
     * Set by a(String, int, f) and nulled by b(); the forwarding methods use it with no null
     * check, so they throw NullPointerException outside that window.
     */
    private i c;
    protected e a;
    private cn.rongcloud.rtc.a.a.b config;
    private RTCStatusReportManager e;
    /**
     * Held apart from the manager so that a listener set before a session starts is attached when
     * a(String, int, f) builds the manager.
     */
    private IRCRTCStatusReportListener f;

    static {
        // Runs once when the class is first initialized, before any constructor, so the native
        // library is loaded before `a` is built.
        try {
            System.loadLibrary("_RongRTC_so");
            FinLog.d("WebRTCCoreImpl", "'lib_RongRTC_so.so' loaded!");
        } catch (Exception e) {
            FinLog.e("WebRTCCoreImpl", e.getMessage());
            throw new RuntimeException("load 'lib_RongRTC_so.so' failed!!");
        }
    }

    public k(Context context,
             cn.rongcloud.rtc.a.a.b config,
             AudioDeviceModule adm,
             MediaConstraints mediaConstraints) {
        this.context = context;
        this.config = config;
        this.a = new e(context, config, adm, mediaConstraints);
        // Registers the same object that a() later unregisters by passing null.
        cn.rongcloud.rtc.f.d.a().a(a);
    }

    @Override
    public void a(String rtcToken,
                  int callTimeout,
                  f statusCallback) throws NullPointerException {
        // One adapter instance is shared by the report manager, the registry in
        // cn.rongcloud.rtc.h.b and `c`, so all three see the same `a`, config and status callback.
        g reportAdapter = new g(a,
                config,
                statusCallback);
        e = new RTCStatusReportManager(reportAdapter, config.q());
        // Attaches any listener stored earlier through a(IRCRTCStatusReportListener); if none was
        // set, `f` is null here.
        e.setRTCStatusReportListener(f);
        // The status callback receives the manager before `c` exists, so it must not rely on the
        // forwarding methods during this call.
        statusCallback.a(e);
        cn.rongcloud.rtc.h.b.instance.a(reportAdapter);
        c = new i(reportAdapter,
                rtcToken,
                a,
                callTimeout,
                e);
    }

    @Override
    public void a(c streamInfo) throws NullPointerException {
        a.a(streamInfo);
    }

    /**
     * Forwards unchanged to `c`, which does the work and reports through the callback; the same
     * holds for each overload below.
     */
    @Override
    public void a(
            String token, String cdnUrl, RCRTCRoomType type, List<? extends c> publishStreams,
            List<? extends c> removeStreams, List<? extends c> subscribeStreams, IRCRTCResultDataCallback<Pair<List<MediaResourceInfo>, RCRTCLiveInfo>> callback) {
        c.a(token, cdnUrl, type, publishStreams, removeStreams, subscribeStreams, callback);
    }

    @Override
    public void b(
            String token, String cdnUrl, RCRTCRoomType type, List<? extends c> publishStreams,
            List<? extends c> removeStreams, List<? extends c> subscribeStreams, IRCRTCResultDataCallback<List<MediaResourceInfo>> callback) {
        c.b(token, cdnUrl, type, publishStreams, removeStreams, subscribeStreams, callback);
    }

    @Override
    public void a(String token,
                  String cdnUrl,
                  RCRTCRoomType roomType,
                  List<? extends c> publishStreams,
                  List<? extends c> subscribeStreams,
                  IRCRTCResultCallback callback) {
        c.a(token,
                cdnUrl,
                roomType,
                publishStreams,
                subscribeStreams,
                callback);
    }

    @Override
    public void a(String token,
                  String cdnUrl,
                  RCRTCRoomType roomType,
                  List<? extends c> publishStreams,
                  List<? extends c> removeStreams,
                  List<? extends c> subscribeStreams,
                  IRCRTCResultCallback callback) {
        c.a(token,
                cdnUrl,
                roomType,
                publishStreams,
                removeStreams,
                subscribeStreams,
                callback);
    }

    @Override
    public void a(String userId, RCRTCAVStreamType streamType, IRCRTCResultCallback callback) {
        c.a(userId, streamType, callback);
    }


    @Override
    public void b(String token,
                  String cdnUrl,
                  RCRTCRoomType roomType,
                  List<? extends c> unpublishStreams,
                  List<c> streams,
                  IRCRTCResultCallback callback) {
        c.b(token,
                cdnUrl,
                roomType,
                unpublishStreams,
                streams,
                callback);
    }

    @Override
    public void a(String token,
                  String cdnUrl,
                  RCRTCRoomType roomType,
                  boolean isCDN,
                  List<? extends c> publishStreams,
                  List<c> subscribeStreams, IRCRTCResultDataCallback<Pair<List<MediaResourceInfo>, RCRTCLiveInfo>> callback) {
        c.a(token, cdnUrl, roomType, isCDN, publishStreams, subscribeStreams, callback);
    }

    @Override
    public void a(boolean isRecord, String token, String cdnUrl,
                  RCRTCRoomType roomType,
                  List<? extends c> publishStreams,
                  List<? extends c> subscribeStreams,

                  IRCRTCResultDataCallback<Pair<List<MediaResourceInfo>, JSONObject>>
                          callback) {
        c.a(isRecord, token, cdnUrl, roomType, publishStreams, subscribeStreams, callback);
    }

    @Override
    public void a(IRCRTCStatusReportListener statusReportListener) {
        this.f = statusReportListener;
        // Before a session, or after b(), there is no manager, so the listener is only stored and
        // applied by the next a(String, int, f).
        if (e != null) {
            e.setRTCStatusReportListener(statusReportListener);
        }
    }

    @Override
    public void b() {
        FinLog.d("WebRTCCoreImpl", "closePeerConnection");
        // Each field is null-checked, so a repeated call only logs; the listener is also cleared,
        // so it must be set again for the next session.
        if (c != null) {
            c.a();
        }
        c = null;
        if (e != null) {
            e.stop();
        }
        e = null;
        f = null;
    }

    @Override
    public void a() {
        FinLog.d("WebRTCCoreImpl", "release");
        // Closing the session first stops `c` and the report manager before `a` itself is
        // released.
        b();
        if (a != null) {
            a.b();
        }
        cn.rongcloud.rtc.f.d.a().a((cn.rongcloud.rtc.f.b) null);
    }

}
