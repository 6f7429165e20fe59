// Stand-in for the RongCloud RTC SDK's RTCErrorCode: the failures the engine stand-in reports.
package cn.rongcloud.rtc.base;

public enum RTCErrorCode {
    ENGINE_NOT_INIT(50000, "engine not initialised"),
    ALREADY_IN_ROOM(50001, "already joined a room"),
    NOT_IN_ROOM(50002, "not in a room");

    private final int value;
    private final String reason;

    RTCErrorCode(int value, String reason) {
        this.value = value;
        this.reason = reason;
    }

    public int getValue() {
        return value;
    }

    public String getReason() {
        return reason;
    }
}
