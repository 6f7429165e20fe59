/*
 * Checks the three room lists the kick-out screen can show, as owner 1001 of room 1. The first
 * test kicks 1004 and locks 1003's mic so that each list holds one row, then checks each row's
 * name and reason, releases it through the confirm dialog and waits for the list to empty.
 * Afterwards the backend must show the condition or position reset for each released user. The
 * second test checks that pulling up on an empty list ends without a spinner, and that pulling
 * down after a new kick shows the spinner, reloads the new row and hides the spinner again.
 */
package com.obvalor.xingyu.recommend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.xingyu.R;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.rongIM.manager.CacheManager;
import com.obvalor.xingyu.room.bean.RoomUserInfo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class KickOutTheRoomActivityTest extends ScreenTest {

    /**
     * The list type is the screen's only start argument: 1 is the kicked list, 3 the mic-locked
     * list, and 2 a list whose release resets a user's position.
     */
    private KickOutTheRoomActivity openList(int type) {
        return open(KickOutTheRoomActivity.class, context -> KickOutTheRoomActivity.start(context, type));
    }

    private RoomUserInfo user(int userId) throws InterruptedException {
        return this.<RoomUserInfo>get((owner, callBack) -> HttpRequest.getRoomUserInfo(owner, 1, userId, callBack));
    }

    @Test
    public void eachListReleasesItsRowAfterConfirming() throws Exception {
        signIn(1001);
        // The start call carries no room, so room "1" is cached before any list screen opens.
        CacheManager.getInstance().cacheRoomId("1");
        // Kicking 1004 and locking 1003's mic fill lists 1 and 3; list 2 is expected to hold 阿星
        // already.
        this.<Integer>get((owner, callBack) -> HttpRequest.longKick(owner, "1", "1004", callBack));
        get((owner, callBack) -> HttpRequest.lockOrUnLockMicro(owner, true, 1, 1003, callBack));
        String[] names = {"老王", "阿星", "月亮"};
        // A null entry means that list's row shows no reason, so its reason view is expected to be
        // INVISIBLE.
        String[] reasons = {"被小鱼踢出房间", null, "被小鱼禁麦"};
        for (int type = 1; type <= 3; type++) {
            RecyclerView list = openList(type).findViewById(R.id.kickRecyclerView);
            View row = rows(list, 1).get(0);
            assertEquals(names[type - 1], text(row, R.id.tvUserNickName));
            assertEquals("解除", text(row, R.id.tvCancelKick));
            if (reasons[type - 1] == null) {
                assertEquals(View.INVISIBLE, row.findViewById(R.id.kick_out_room_reason).getVisibility());
            } else {
                // Only the end of the reason is fixed, so endsWith is used.
                assertTrue(text(row, R.id.kick_out_room_reason).endsWith(reasons[type - 1]));
            }
            // A tap does not release at once: it opens a confirm dialog naming the user, and only
            // its confirm button releases the row.
            row.performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertEquals("确定将" + names[type - 1] + "移除列表吗？", text(confirm.getWindow().getDecorView(), R.id.dialogs_hit_title));
            confirm.findViewById(R.id.dialogs_hit_determine).performClick();
            // Waits until the released row is gone; it fails if the list never empties.
            rows(list, 0);
        }
        // Each release must reach the backend: condition 0 for the kicked and mic-locked users,
        // position 0 for the user from list 2.
        assertEquals(0, (int) user(1004).getCondition());
        assertEquals(0, (int) user(1002).getPosition());
        assertEquals(0, (int) user(1003).getCondition());
    }

    @Test
    public void pullUpEndsAndPullDownReloadsAndStopsItsSpinner() throws Exception {
        signIn(1001);
        CacheManager.getInstance().cacheRoomId("1");
        KickOutTheRoomActivity screen = openList(1);
        RecyclerView list = screen.findViewById(R.id.kickRecyclerView);
        rows(list, 0);
        View refresh = screen.findViewById(R.id.kickRefreshLayout);
        // The spinner is taken to be the refresh layout's second child.
        View spinner = ((android.view.ViewGroup) refresh).getChildAt(1);
        // 200 dp converted to pixels, so the drag covers the same distance at any screen density.
        float pull = 200 * screen.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // Finger goes down low and lifts high, a pull-up gesture on the list.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10 + pull, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        // With nothing more to load, the pull-up ends without showing the spinner.
        assertEquals(View.GONE, spinner.getVisibility());
        // Kicked only after the first load, so 月亮 can appear only through a reload.
        this.<Integer>get((owner, callBack) -> HttpRequest.longKick(owner, "1", "1003", callBack));

        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Finger goes down high and lifts low, a pull-down that starts a refresh.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10 + pull, 0));
        // The spinner shows at once, before the reload has answered.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        List<View> rows = rows(list, 1);
        assertEquals("月亮", text(rows.get(0), R.id.tvUserNickName));
        // Checked after the row arrives: the spinner is hidden once loading ends.
        assertEquals(View.GONE, spinner.getVisibility());
    }
}
