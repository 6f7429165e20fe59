package com.obvalor.base_library.suspension;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.obvalor.base_library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowManagerTest {
    @Test
    public void ballShowsTheRoomAndReportsTapAndCloseUntilRemoved() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        List<String> calls = new ArrayList<>();
        FloatWindowManager manager = FloatWindowManager.getInstance();
        manager.addBallView(app);
        manager.setRoomIcon("room/7.png");
        manager.setRoomName("夜聊");
        manager.setListener(new FloatWindowManager.onSuspensionListener() {
            @Override
            public void onBack() {
                calls.add("back");
            }

            @Override
            public void onClick() {
                calls.add("click");
            }
        });
        View ball = windows.getViews().get(0);
        assertEquals("夜聊", ((TextView) ball.findViewById(R.id.baselib_ball_name)).getText().toString());
        assertEquals("http://img-bucket.example/room/7.png", ball.findViewById(R.id.baselib_ball_icon).getTag());

        ball.performClick();
        ball.findViewById(R.id.baselib_ball_close).performClick();
        assertEquals(List.of("click", "back"), calls);
        manager.removeBallView(app);
        assertTrue(windows.getViews().isEmpty());
    }
}
