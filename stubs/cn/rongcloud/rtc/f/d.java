// Stand-in for the RongCloud RTC SDK's internal registry of the current core (cn.rongcloud.rtc.f.d).
package cn.rongcloud.rtc.f;

public class d {
    private static final d INSTANCE = new d();
    private b core;

    public static d a() {
        return INSTANCE;
    }

    public void a(b core) {
        this.core = core;
    }

    public b b() {
        return core;
    }
}
