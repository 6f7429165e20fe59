// Stand-in for the RongCloud RTC SDK's RCRTCConfig: the engine's settings (the defaults only).
package cn.rongcloud.rtc.api;

public class RCRTCConfig {
    public static class Builder {
        public static Builder create() {
            return new Builder();
        }

        public RCRTCConfig build() {
            return new RCRTCConfig();
        }
    }
}
