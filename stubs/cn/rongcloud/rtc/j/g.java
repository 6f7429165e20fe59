// Stand-in for the RongCloud RTC SDK's internal report adapter (cn.rongcloud.rtc.j.g), shared by the
// report manager and the connection.
package cn.rongcloud.rtc.j;

public class g {
    public g(e core, cn.rongcloud.rtc.a.a.b config, f statusCallback) {
    }
}
