// Stand-in for the RongCloud RTC SDK's RCRTCOutputStream: a stream the local user can publish.
package cn.rongcloud.rtc.api.stream;

public abstract class RCRTCOutputStream {
}
