// Example of the RTC core facade k doing the caller's part on the plain JVM (README command).
package cn.rongcloud.rtc.j;

import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.base.RCRTCRoomType;

import java.util.Collections;

public class KExample {
    public static void main(String[] args) {
        // The Android context and the last two constructor arguments are left null here.
        k rtc = new k(null, new cn.rongcloud.rtc.a.a.b(1000), null, null);
        rtc.a("rtc-token", 5000, manager -> System.out.println("status callback got the report manager"));
        c mic = new c("mic");
        rtc.a(mic);
        // The mic registered above is passed again as the only element of the first stream list,
        // with an empty list as the second.
        rtc.a("rtc-token", null, RCRTCRoomType.LIVE_AUDIO, Collections.singletonList(mic),
                Collections.<c>emptyList(), null);
        rtc.a(new IRCRTCStatusReportListener() {
            @Override
            public void onConnectionStats(String report) {
                System.out.println("listener got: " + report);
            }
        });
        // b() runs before a(), the same order kTest checks.
        rtc.b();
        rtc.a();
    }
}
