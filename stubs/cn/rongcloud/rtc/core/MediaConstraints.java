// Stand-in for the RongCloud RTC SDK's MediaConstraints (a type only here).
package cn.rongcloud.rtc.core;

public class MediaConstraints {
}
