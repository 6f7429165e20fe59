// Stand-in for the RongCloud RTC SDK's internal RTC config (cn.rongcloud.rtc.a.a.b).
package cn.rongcloud.rtc.a.a;

public class b {
    private final int reportInterval;

    public b(int reportInterval) {
        this.reportInterval = reportInterval;
    }

    public int q() {
        return reportInterval;
    }
}
