/*
 * Robolectric tests for the room member sheet built by RoomMemberManagerDialogFactory and for its
 * queue page, EnqueueFragment, run against the Backend test server. Each test signs in a user,
 * caches room 1 and waits for the single queued applicant to load. It then accepts or withdraws
 * and waits for the sheet to close or the row to vanish. An await loop drains the main looper
 * while the backend replies, and stopBackend runs after every test.
 */
package com.obvalor.xingyu.rongIM.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.obvalor.xingyu.R;
import com.obvalor.xingyu.rongIM.constant.RoomMemberStatus;
import com.obvalor.xingyu.rongIM.manager.CacheManager;
import com.obvalor.xingyu.room.fragment.EnqueueFragment;
import com.obvalor.xingyu.room.listener.OnRoomListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.SignIn;

@RunWith(RobolectricTestRunner.class)
public class RoomMemberManagerDialogFactoryTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Order matters: the server starts before sign-in, and the room id is cached before any dialog
     * or fragment is built.
     */
    private void signIn(int userId) throws Exception {
        Backend.start();
        SignIn.signIn(userId);
        CacheManager.getInstance().cacheRoomId("1");
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits for exactly one queued row in rvRoomMember and returns it; any other count fails at
     * the await timeout.
     */
    private static View queueRow(Dialog dialog) throws InterruptedException {
        ViewGroup queue = dialog.findViewById(R.id.rvRoomMember);
        await(() -> queue.getChildCount() == 1);
        return queue.getChildAt(0);
    }

    @Test
    public void acceptingTheLastQueuedUserSeatsThemAndClosesTheSheet() throws Exception {
        signIn(1001);
        // Opening with the ENQUEUE_MIC status is expected to land on pager page 1; the last
        // argument, 5, is passed as given.
        Dialog dialog = new RoomMemberManagerDialogFactory().buildDialog(activity, RoomMemberStatus.ENQUEUE_MIC.getStatus(), 5);
        dialog.show();
        assertEquals(1, ((ViewPager2) dialog.findViewById(R.id.dialogs_member_pager)).getCurrentItem());
        // Accepting the only queued user is expected to close the whole sheet and toast 上麦成功.
        queueRow(dialog).findViewById(R.id.item_dialog_mic_wheat).performClick();
        await(() -> !dialog.isShowing());
        assertEquals("上麦成功", ShadowToast.getTextOfLatestToast());
    }

    /** The queue's page as the system makes it anew, with no sheet to close. */
    @Test
    public void aRecreatedQueuePageAcceptsTheLastQueuedUser() throws Exception {
        signIn(1001);
        // commitNow adds the page at once, straight into the activity's content view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EnqueueFragment()).commitNow();
        ViewGroup queue = activity.findViewById(R.id.rvRoomMember);
        await(() -> queue.getChildCount() == 1);
        queue.getChildAt(0).findViewById(R.id.item_dialog_mic_wheat).performClick();
        // With no sheet to dismiss, success shows as the row leaving the list.
        await(() -> queue.getChildCount() == 0);
        assertEquals("上麦成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aQueuedUserWithdrawsAndTheRoomIsTold() throws Exception {
        // Signed in as user 1004, the viewer is expected to see the queued row without an accept
        // button.
        signIn(1004);
        List<String> told = new ArrayList<>();
        // The proxy records the name of every OnRoomListener method called and returns the boolean
        // from told.add, which a void method ignores.
        OnRoomListener room = (OnRoomListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{OnRoomListener.class}, (proxy, method, args) -> told.add(method.getName()));
        // This overload takes the room listener before the status.
        Dialog dialog = new RoomMemberManagerDialogFactory().buildDialog(activity, room, RoomMemberStatus.ENQUEUE_MIC.getStatus());
        dialog.show();
        assertEquals(View.GONE, queueRow(dialog).findViewById(R.id.item_dialog_mic_wheat).getVisibility());
        dialog.findViewById(R.id.dialogs_member_withdraw).performClick();
        await(() -> !dialog.isShowing());
        // The withdraw is expected to reach the room listener through onCancelMicApply and through
        // no other method.
        assertEquals(List.of("onCancelMicApply"), told);
    }
}
