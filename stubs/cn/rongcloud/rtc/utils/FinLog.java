// Stand-in for the RongCloud RTC SDK's FinLog: log lines on standard output (plain JVM or host).
package cn.rongcloud.rtc.utils;

public class FinLog {
    public static void d(String tag, String msg) {
        System.out.println("D/" + tag + ": " + msg);
    }

    public static void e(String tag, String msg) {
        System.out.println("E/" + tag + ": " + msg);
    }
}
