// Stand-in for the RongCloud RTC SDK's internal core (cn.rongcloud.rtc.j.e): keeps the added streams
// until released; no native engine.
package cn.rongcloud.rtc.j;

import android.content.Context;

import cn.rongcloud.rtc.core.MediaConstraints;
import cn.rongcloud.rtc.core.audio.AudioDeviceModule;

import java.util.ArrayList;
import java.util.List;

public class e implements cn.rongcloud.rtc.f.b {
    final List<c> streams = new ArrayList<>();
    boolean released;

    public e(Context context, cn.rongcloud.rtc.a.a.b config, AudioDeviceModule adm, MediaConstraints constraints) {
    }

    public void a(c stream) {
        streams.add(stream);
    }

    public void b() {
        streams.clear();
        released = true;
    }
}
