/*
 * Drives one k instance through a fixed call sequence under Robolectric and checks what was
 * reported, and in which order, through a listener and a list of managers. Its assertions also
 * cover the streams held on rtc.a and whether cn.rongcloud.rtc.f.d's b() returns rtc.a or null.
 */
package cn.rongcloud.rtc.j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.rongcloud.rtc.api.callback.IRCRTCStatusReportListener;
import cn.rongcloud.rtc.api.report.RTCStatusReportManager;
import cn.rongcloud.rtc.base.RCRTCRoomType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// Instrumenting the package turns k's System.loadLibrary into a no-op on the host.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "cn.rongcloud.rtc.j")
public class kTest {
    @Test
    public void connectPublishCloseAndReleaseInOrder() {
        List<String> reports = new ArrayList<>();
        IRCRTCStatusReportListener listener = new IRCRTCStatusReportListener() {
            @Override
            public void onConnectionStats(String report) {
                reports.add(report);
            }
        };
        List<RTCStatusReportManager> managers = new ArrayList<>();
        // The application context comes from Robolectric, and the assertion right after
        // construction expects d.a().b() to return the very object at rtc.a.
        k rtc = new k(RuntimeEnvironment.getApplication(), new cn.rongcloud.rtc.a.a.b(1000), null, null);
        assertSame(rtc.a, cn.rongcloud.rtc.f.d.a().b());
        // The listener is set before the first connection, which lets "open ..." be the first
        // recorded report.
        rtc.a(listener);
        rtc.a("token", 7, managers::add);
        c mic = new c("mic");
        rtc.a(mic);
        rtc.a("token", null, RCRTCRoomType.LIVE_AUDIO, Collections.singletonList(mic), Collections.<c>emptyList(), null);
        rtc.b();
        // One manager for the one connection so far, and the three reports in call order.
        assertEquals(1, managers.size());
        assertEquals(Arrays.asList("open token=token timeout=7", "publish LIVE_AUDIO [mic] []", "close"), reports);
        assertEquals(Collections.singletonList(mic), rtc.a.streams);

        // b() dropped the listener: a new connection reports to nobody until it is set again.
        rtc.a("token2", 7, managers::add);
        rtc.a();
        // Still three reports, since nothing was added after b(), while the second connection
        // still adds a manager, making two.
        assertEquals(3, reports.size());
        assertEquals(2, managers.size());
        // After a(), the test expects rtc.a to be released, its streams empty and d.a().b() back
        // to null.
        assertTrue(rtc.a.released);
        assertTrue(rtc.a.streams.isEmpty());
        assertNull(cn.rongcloud.rtc.f.d.a().b());
    }
}
