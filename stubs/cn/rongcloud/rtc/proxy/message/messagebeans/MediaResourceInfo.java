// Stand-in for the RongCloud RTC SDK's MediaResourceInfo (a type only here).
package cn.rongcloud.rtc.proxy.message.messagebeans;

public class MediaResourceInfo {
}
