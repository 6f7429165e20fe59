// Stand-in for the RongCloud RTC SDK's RCRTCLiveInfo (a type only here).
package cn.rongcloud.rtc.api.stream;

public class RCRTCLiveInfo {
}
