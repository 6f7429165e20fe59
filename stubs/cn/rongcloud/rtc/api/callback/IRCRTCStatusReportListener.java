// Stand-in for the RongCloud RTC SDK's IRCRTCStatusReportListener: receives the connection's reports.
package cn.rongcloud.rtc.api.callback;

public abstract class IRCRTCStatusReportListener {
    public void onConnectionStats(String report) {
    }
}
