// Stand-in for the RongCloud RTC SDK's internal core interface (cn.rongcloud.rtc.f.b).
package cn.rongcloud.rtc.f;

public interface b {
}
