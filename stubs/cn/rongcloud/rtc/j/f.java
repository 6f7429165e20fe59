// Stand-in for the RongCloud RTC SDK's internal status callback (cn.rongcloud.rtc.j.f).
package cn.rongcloud.rtc.j;

import cn.rongcloud.rtc.api.report.RTCStatusReportManager;

public interface f {
    void a(RTCStatusReportManager manager);
}
