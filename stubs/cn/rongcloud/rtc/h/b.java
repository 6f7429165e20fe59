// Stand-in for the RongCloud RTC SDK's internal holder of the current report adapter (cn.rongcloud.rtc.h.b).
package cn.rongcloud.rtc.h;

import cn.rongcloud.rtc.j.g;

public enum b {
    instance;

    private g adapter;

    public void a(g adapter) {
        this.adapter = adapter;
    }
}
