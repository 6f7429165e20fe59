// Stand-in for the RongCloud RTC SDK's internal RTC core interface (cn.rongcloud.rtc.j.d).
package cn.rongcloud.rtc.j;

import android.util.Pair;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.base.RCRTCAVStreamType;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.proxy.message.messagebeans.MediaResourceInfo;

import java.util.List;

import org.json.JSONObject;

public interface d {
    void a(String rtcToken, int callTimeout, f statusCallback) throws NullPointerException;

    void a(c stream) throws NullPointerException;

    void a(String token, String cdnUrl, RCRTCRoomType type, List<? extends c> publish, List<? extends c> remove,
           List<? extends c> subscribe, IRCRTCResultDataCallback<Pair<List<MediaResourceInfo>, RCRTCLiveInfo>> callback);

    void b(String token, String cdnUrl, RCRTCRoomType type, List<? extends c> publish, List<? extends c> remove,
           List<? extends c> subscribe, IRCRTCResultDataCallback<List<MediaResourceInfo>> callback);

    void a(String token, String cdnUrl, RCRTCRoomType type, List<? extends c> publish, List<? extends c> subscribe,
           IRCRTCResultCallback callback);

    void a(String token, String cdnUrl, RCRTCRoomType type, List<? extends c> publish, List<? extends c> remove,
           List<? extends c> subscribe, IRCRTCResultCallback callback);

    void a(String userId, RCRTCAVStreamType streamType, IRCRTCResultCallback callback);

    void b(String token, String cdnUrl, RCRTCRoomType type, List<? extends c> unpublish, List<c> streams,
           IRCRTCResultCallback callback);

    void a(String token, String cdnUrl, RCRTCRoomType type, boolean isCDN, List<? extends c> publish,
           List<c> subscribe, IRCRTCResultDataCallback<Pair<List<MediaResourceInfo>, RCRTCLiveInfo>> callback);

    void a(boolean isRecord, String token, String cdnUrl, RCRTCRoomType type, List<? extends c> publish,
           List<? extends c> subscribe, IRCRTCResultDataCallback<Pair<List<MediaResourceInfo>, JSONObject>> callback);

    void a(IRCRTCStatusReportListener listener);

    void b();

    void a();
}
