// Stand-in for the RongCloud RTC SDK's internal stream info (cn.rongcloud.rtc.j.c).
package cn.rongcloud.rtc.j;

public class c {
    private final String streamId;

    public c(String streamId) {
        this.streamId = streamId;
    }

    @Override
    public String toString() {
        return streamId;
    }
}
