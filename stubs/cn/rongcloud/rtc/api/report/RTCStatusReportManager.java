// Stand-in for the RongCloud RTC SDK's RTCStatusReportManager: logs what the connection reports and
// passes it to the listener until stopped.
package cn.rongcloud.rtc.api.report;

import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.j.g;
import cn.rongcloud.rtc.utils.FinLog;

public class RTCStatusReportManager {
    private IRCRTCStatusReportListener listener;
    private boolean stopped;

    public RTCStatusReportManager(g adapter, int interval) {
    }

    public void setRTCStatusReportListener(IRCRTCStatusReportListener listener) {
        this.listener = listener;
    }

    public void report(String report) {
        if (stopped) {
            return;
        }
        FinLog.d("RTCStatusReport", report);
        if (listener != null) {
            listener.onConnectionStats(report);
        }
    }

    public void stop() {
        stopped = true;
    }
}
