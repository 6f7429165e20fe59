// Stand-in for the RongCloud RTC SDK's RCRTCAVStreamType.
package cn.rongcloud.rtc.base;

public enum RCRTCAVStreamType {
    AUDIO
}
