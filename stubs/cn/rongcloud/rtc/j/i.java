// Stand-in for the RongCloud RTC SDK's internal peer connection (cn.rongcloud.rtc.j.i): no media and no
// server; it reports each call it receives to the status report manager.
package cn.rongcloud.rtc.j;

import android.util.Pair;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.report.RTCStatusReportManager;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.base.RCRTCAVStreamType;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.proxy.message.messagebeans.MediaResourceInfo;

import java.util.List;

import org.json.JSONObject;

public class i {
    private final RTCStatusReportManager manager;

    public i(g adapter, String rtcToken, e core, int callTimeout, RTCStatusReportManager manager) {
        this.manager = manager;
        manager.report("open token=" + rtcToken + " timeout=" + callTimeout);
    }

    private void report(String call, RCRTCRoomType type, List<?>... lists) {
        StringBuilder line = new StringBuilder(call).append(' ').append(type);
        for (List<?> list : lists) {
            line.append(' ').append(list);
        }
        manager.report(line.toString());
    }

    /**
     * None of these calls use the token or CDN address or ever invoke the callback, so a caller
     * waiting for a result never hears back, while the SDK answers each request through its
     * callback.
     */
    public void a(String token, String cdnUrl, RCRTCRoomType type, List<? extends c> publish, List<? extends c> remove,
                  List<? extends c> subscribe, IRCRTCResultDataCallback<Pair<List<MediaResourceInfo>, RCRTCLiveInfo>> callback) {
        report("publishLive", type, publish, remove, subscribe);
    }

    public void b(String token, String cdnUrl, RCRTCRoomType type, List<? extends c> publish, List<? extends c> remove,
                  List<? extends c> subscribe, IRCRTCResultDataCallback<List<MediaResourceInfo>> callback) {
        report("update", type, publish, remove, subscribe);
    }

    public void a(String token, String cdnUrl, RCRTCRoomType type, List<? extends c> publish, List<? extends c> subscribe,
                  IRCRTCResultCallback callback) {
        report("publish", type, publish, subscribe);
    }

    public void a(String token, String cdnUrl, RCRTCRoomType type, List<? extends c> publish, List<? extends c> remove,
                  List<? extends c> subscribe, IRCRTCResultCallback callback) {
        report("publish", type, publish, remove, subscribe);
    }

    public void a(String userId, RCRTCAVStreamType streamType, IRCRTCResultCallback callback) {
        manager.report("switchStream " + userId + " " + streamType);
    }

    public void b(String token, String cdnUrl, RCRTCRoomType type, List<? extends c> unpublish, List<c> streams,
                  IRCRTCResultCallback callback) {
        report("unpublish", type, unpublish, streams);
    }

    public void a(String token, String cdnUrl, RCRTCRoomType type, boolean isCDN, List<? extends c> publish,
                  List<c> subscribe, IRCRTCResultDataCallback<Pair<List<MediaResourceInfo>, RCRTCLiveInfo>> callback) {
        report(isCDN ? "subscribeCDN" : "subscribe", type, publish, subscribe);
    }

    public void a(boolean isRecord, String token, String cdnUrl, RCRTCRoomType type, List<? extends c> publish,
                  List<? extends c> subscribe, IRCRTCResultDataCallback<Pair<List<MediaResourceInfo>, JSONObject>> callback) {
        report(isRecord ? "record" : "mix", type, publish, subscribe);
    }

    public void a() {
        manager.report("close");
    }
}
