// Stand-in for the RongCloud RTC SDK's AudioDeviceModule (a type only here).
package cn.rongcloud.rtc.core.audio;

public interface AudioDeviceModule {
}
