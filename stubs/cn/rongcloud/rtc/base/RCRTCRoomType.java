// Stand-in for the RongCloud RTC SDK's RCRTCRoomType.
package cn.rongcloud.rtc.base;

public enum RCRTCRoomType {
    LIVE_AUDIO
}
