/*
 * Drives the app from its launcher activity. Each test starts the backend, signs in the default
 * user, launches MainActivity and waits until the room list and the mine page have loaded. Tests
 * then tap tabs, publish messages through the chat server, send gifts over HTTP, and open rooms
 * and the floating ball. They read back visible text, started intents, dialogs, toasts and the
 * EventBus events this class records. pump is the one way that asynchronous replies reach the main
 * thread, so each wait goes through it with a condition.
 */
package com.obvalor.xingyu.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.rongIM.message.*;
import com.obvalor.xingyu.rongIM.model.Event;
import com.obvalor.xingyu.room.view.RoomActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.SignIn;
import io.rong.imlib.ChatServer;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Every event posted on the default bus while this instance is registered, in posting order,
     * of any type.
     */
    private final List<Object> events = new ArrayList<>();
    private Intent launcher;
    private ActivityController<MainActivity> controller;
    /**
     * Set only by openRoom; close tears it down when it is present.
     */
    private ActivityController<RoomActivity> roomController;
    private MainActivity main;

    @Before
    public void launch() throws Exception {
        Backend.start();
        SignIn.signIn(SignIn.DEFAULT_USER);
        // Sticky events outlive a test on the shared default bus, so they are cleared before the
        // new screen can read an earlier test's messages.
        EventBus.getDefault().removeAllStickyEvents();
        Application app = RuntimeEnvironment.getApplication();
        launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        main = controller.get();
        // Registered after the activity is set up, so only events posted from here on are
        // recorded.
        EventBus.getDefault().register(this);
        // Waits for the second room to appear on the home page and for tab 2 to show the nickname
        // and a balance of 5000. The mine page is read by index even while it is hidden.
        pump(() -> shown().contains("夜听") && shown(2).matches("小鱼 .*5000"));
    }

    @After
    public void close() {
        EventBus.getDefault().unregister(this);
        controller.pause().stop().destroy();
        if (roomController != null) {
            roomController.pause().stop().destroy();
        }
        Backend.stop();
    }

    /**
     * Subscribing to Object makes EventBus deliver every posted event here, since it matches
     * subscribers against the event's class hierarchy.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    /**
     * Up to 300 steps of 10 ms, about three seconds. Each step sleeps in real time and then runs
     * the main looper. On timeout it returns without error, and the assertion that follows fails.
     */
    private static void pump(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Joins the text of each TextView under view, depth-first, each followed by a space. Children
     * that are not VISIBLE are skipped along with their subtrees, but view itself is read whatever
     * its visibility. Any other leaf view gives an empty string.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            all.append(child.getVisibility() == View.VISIBLE ? texts(child) : "");
        }
        return all.toString();
    }

    /**
     * Reads the whole fragment container, which holds one page per tab. Hidden pages drop out
     * because texts skips children that are not visible.
     */
    private String shown() {
        return texts(main.findViewById(R.id.flContainer)).trim();
    }

    /**
     * Reads one tab's page by its index in the container, even when that page is hidden.
     */
    private String shown(int tab) {
        return texts(((ViewGroup) main.findViewById(R.id.flContainer)).getChildAt(tab)).trim();
    }

    /**
     * Clicks the tab and runs the main looper once, so the page switch is done before the next
     * read.
     */
    private void select(int tab) {
        tab(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup tab(int index) {
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.commonTabLayout)).getChildAt(index);
    }

    /**
     * The resource id of the tab's icon, taken from its first child as an ImageView.
     */
    private static int icon(ViewGroup tab) {
        return shadowOf(((ImageView) tab.getChildAt(0)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherShowsTheThreeTabsAndSwitchesBetweenThem() throws Exception {
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals("房间 消息 我的", texts(main.findViewById(R.id.commonTabLayout)).trim());
        // Only the home page is visible, so shown lists the two rooms. Room 1 is locked with 1314,
        // and room 2 has 0.
        assertEquals("ID:1 欢乐聊天室 交友 1314 已上锁 ID:2 夜听 电台 0", shown());
        assertEquals(R.drawable.bottom_home_click_icon, icon(tab(0)));
        assertEquals(R.drawable.bottom_mine_icon, icon(tab(2)));

        // Selecting tab 2 shows the mine page and swaps both icons between their click and plain
        // drawables.
        select(2);
        assertEquals("小鱼 ID:1001 钻石：5000", shown());
        assertEquals(R.drawable.bottom_home_icon, icon(tab(0)));
        assertEquals(R.drawable.bottom_mine_click_icon, icon(tab(2)));

        // Messages published before the message tab is opened still appear when it is selected, in
        // arrival order.
        ChatServer.get().publishPrivateMessage("1002", "1001", "RC:TxtMsg", "{\"content\":\"你好\"}");
        ChatServer.get().publishPrivateMessage("1003", "1001", "RC:TxtMsg", "{\"content\":\"在吗\"}");
        select(1);
        assertTrue(shown().endsWith("1002 你好 1003 在吗"));
        ViewGroup messages = main.findViewById(R.id.message_list);
        // The last row is the latest conversation. Tapping it starts a rong URI that names the
        // private target and uses it as the title.
        messages.getChildAt(messages.getChildCount() - 1).performClick();
        assertEquals("rong://com.obvalor.xingyu/conversation/private?targetId=1003&title=1003",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void messagesOutliveTheMainScreen() throws Exception {
        ChatServer.get().publishPrivateMessage("1002", "1001", "RC:TxtMsg", "{\"content\":\"第一条\"}");
        ChatServer.get().publishPrivateMessage("1003", "1001", "RC:TxtMsg", "{\"content\":\"第二条\"}");
        // Both messages arrive before the screen is destroyed, yet a new MainActivity still lists
        // them, so the conversation list is not held by the activity alone.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        main = controller.get();
        select(1);
        assertTrue(shown().endsWith("1002 第一条 1003 第二条"));
    }

    @Test
    public void relayTurnsEachImMessageIntoItsEvent() {
        // Joins room 1 so that its chat room messages and entries are relayed. The callback
        // results are ignored.
        RongIMClient.getInstance().joinChatRoom("1", 0, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        // Drops the events posted while launching and joining, so the list holds only what
        // follows.
        events.clear();
        ChatServer server = ChatServer.get();
        server.publishPrivateMessage("1002", "1001", "RC:TxtMsg", "{\"content\":\"你好\"}");
        // Together with the private message, the two entries must give the first six expected
        // events in that order.
        server.setChatRoomEntry("1002", "1", "position_3", "{\"userId\":\"1002\",\"state\":1,\"position\":3}", "");
        server.setChatRoomEntry("1002", "1", "speaking_3", "1", "");
        List<String> expected = new ArrayList<>(List.of("EventImList", "EventMicUser", "EventLockMic",
                "EventMicKVMessage", "EventKvMessage", "EventMicKVMessage"));
        // Most message classes map to Event followed by their simple name; these four map to other
        // event names.
        Map<String, String> renamed = Map.of("SendBroadcastGiftMessage", "EventBroadcastGiftMessage",
                "BanWheatMessage", "EventBanWheat", "RoomClose", "EventRoomCloseMessage", "HeatValueMsg", "EventRoomHeatValueMsg");
        for (Class<?> kind : List.of(SendGiftListMessage.class, SendBroadcastGiftMessage.class, BanWheatMessage.class,
                GagMessage.class, KickMemberMessage.class, RoomWelcome.class, UpdateRoomMessage.class, ClearChatMessage.class,
                CharmValueChangeMessage.class, SetManagerMessage.class, CharmValueStateMessage.class, CharmValueMessage.class,
                RoomClose.class, HeatValueMsg.class, MicApplySortMsg.class, MicApplyClearMsg.class, MicApplyTotalMsg.class,
                RoomPwdMsg.class, BannerGiftMsg.class, BannerRoomGiftMsg.class)) {
            // Each message is published with the type string from its MessageTag annotation, so
            // the test follows the tags declared on the classes.
            server.publishChatRoomMessage("1002", "1", kind.getAnnotation(MessageTag.class).value(), "{\"roomId\":\"1\"}");
            expected.add(renamed.getOrDefault(kind.getSimpleName(), "Event" + kind.getSimpleName()));
        }
        // An unknown type must post no event, which the exact list comparison checks.
        server.publishChatRoomMessage("1002", "1", "app:unknown", "{}");

        List<String> seen = new ArrayList<>();
        events.forEach(event -> seen.add(event.getClass().getSimpleName()));
        assertEquals(expected, seen);
        // The private message is also kept as a sticky EventImList, which can be read after
        // delivery.
        assertEquals("你好", ((TextMessage) EventBus.getDefault().getStickyEvent(Event.EventImList.class).getMessage().getContent()).getContent());
        // Index 2 is the EventLockMic built from the position entry, whose state carries position
        // 3.
        assertEquals(3, ((Event.EventLockMic) events.get(2)).getState().getPosition());
    }

    /** A gift of 1000 diamonds in room 1: the room's heat rises and the sender's balance falls by 1000. */
    private void sendGift() throws InterruptedException {
        List<String> answer = new ArrayList<>();
        // Waits for the reply and expects the backend's success text; a failure message would show
        // up in the list instead.
        HttpRequest.sendGiftToUser(main, "跑车", "3", "1", "1003", new HttpCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                answer.add(data);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                answer.add(errorMsg);
            }
        });
        pump(() -> !answer.isEmpty());
        assertEquals(List.of("赠送成功"), answer);
    }

    @Test
    public void returningRefreshesBothTabs() throws Exception {
        // Back from the background, the home page must show 1314 + 1000 = 2314 and the mine page
        // 5000 - 1000 = 4000, with no tap.
        sendGift();
        controller.pause().stop().restart().resume();
        pump(() -> shown().contains("2314") && shown(2).contains("4000"));
        assertEquals("ID:1 欢乐聊天室 交友 2314 已上锁 ID:2 夜听 电台 0", shown());
        assertEquals("小鱼 ID:1001 钻石：4000", shown(2));

        // The same check with the mine tab selected. shown now reads the mine page at 3000, and
        // the home page is read by index at 3314.
        select(2);
        sendGift();
        controller.pause().stop().restart().resume();
        pump(() -> shown().contains("3000") && shown(0).contains("3314"));
        assertEquals("小鱼 ID:1001 钻石：3000", shown());
        assertEquals("ID:1 欢乐聊天室 交友 3314 已上锁 ID:2 夜听 电台 0", shown(0));
    }

    /**
     * Asks the IM client for room 1's entries. The result is true only when onSuccess has run by
     * the time the call returns, and the tests use that as being in the room.
     */
    private static boolean inRoom() {
        boolean[] in = {false};
        RongIMClient.getInstance().getAllChatRoomEntries("1", new RongIMClient.ResultCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> entries) {
                in[0] = true;
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        return in[0];
    }

    /** A tap on the list's first room, the main screen going to the back as the room comes up. */
    private RoomActivity openRoom() throws Exception {
        ((ViewGroup) main.findViewById(R.id.recommend_room_list)).getChildAt(0).performClick();
        // The click only records an intent. The room activity is built by hand from that intent
        // after main has been paused and stopped.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("id", -1));
        controller.pause().stop();
        roomController = Robolectric.buildActivity(RoomActivity.class, intent).setup();
        // Waits until room 1's entries can be read, that is until the room has been joined.
        pump(MainActivityTest::inRoom);
        return roomController.get();
    }

    @Test
    public void roomListOpensARoomThatClosesBackToIt() throws Exception {
        RoomActivity room = openRoom();
        assertTrue(inRoom());
        assertEquals("[交友] 欢乐聊天室", ((TextView) room.findViewById(R.id.tvFounderNickName)).getText().toString());

        // The back key must finish the room and leave the chat room. Main is then restarted and
        // resumed with its list unchanged.
        room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        pump(room::isFinishing);
        assertFalse(inRoom());
        controller.restart().resume();
        assertEquals("ID:1 欢乐聊天室 交友 1314 已上锁 ID:2 夜听 电台 0", shown());
    }

    /**
     * Finds the floating ball among the views added to the window manager, using its name view.
     * Returns null when no ball is attached.
     */
    private View ball() {
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (view.findViewById(R.id.baselib_ball_name) != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * Statuses of the suspension events, in posting order.
     */
    private List<Integer> suspensions() {
        List<Integer> statuses = new ArrayList<>();
        events.stream().filter(e -> e instanceof Event.EventSuspension)
                .forEach(e -> statuses.add(((Event.EventSuspension) e).getStatus()));
        return statuses;
    }

    @Test
    public void floatingBallReopensOrLeavesTheRoom() throws Exception {
        RoomActivity room = openRoom();
        // Stopping the room puts up the ball, showing the room's name and id.
        roomController.pause().stop();
        assertEquals("欢乐聊天室", ((TextView) ball().findViewById(R.id.baselib_ball_name)).getText().toString());
        assertEquals("ID:1", ((TextView) ball().findViewById(R.id.baselib_ball_no)).getText().toString());

        ball().performClick();
        // The ball brings the room back with REORDER_TO_FRONT, so the existing room activity is
        // reused. Resuming it removes the ball.
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals(RoomActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        roomController.restart().resume();
        assertNull(ball());
        assertTrue(inRoom());

        roomController.pause().stop();
        // The ball's close button must finish the room, remove the ball and leave the chat room.
        ball().findViewById(R.id.baselib_ball_close).performClick();
        pump(room::isFinishing);
        // The exact sequence of suspension statuses over the first stop, the reopen, the second
        // stop and the close.
        assertEquals(List.of(0, 2, 2, 0, 1), suspensions());
        assertNull(ball());
        assertFalse(inRoom());
    }

    /**
     * Taps a room row and fills the password dialog when a password is given. It then waits for a
     * started intent or a toast and returns the intent, or null. Earlier intents and toasts are
     * cleared first, so neither can end the wait early.
     */
    private Intent tapRoom(int row, String password) throws InterruptedException {
        shadowOf(main).clearNextStartedActivities();
        ShadowToast.reset();
        ((ViewGroup) main.findViewById(R.id.recommend_room_list)).getChildAt(row).performClick();
        if (password != null) {
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertEquals("请输入房间密码", ((TextView) dialog.findViewById(R.id.dialogs_password_title)).getText().toString());
            ((EditText) dialog.findViewById(R.id.dialogs_password_input)).setText(password);
            dialog.findViewById(R.id.dialogs_password_determine).performClick();
        }
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the assignment keeps it the
        // first time it is seen.
        pump(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null || ShadowToast.getTextOfLatestToast() != null);
        return started[0];
    }

    @Test
    public void lockedRoomOpensOnItsPasswordOrForItsOwner() throws Exception {
        // Room 2 refuses 0000 with a toast and no intent, then opens with 1234.
        assertNull(tapRoom(1, "0000"));
        assertEquals("房间密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(2, tapRoom(1, "1234").getIntExtra("id", -1));

        // Signed in as user 1002, the same tap opens room 2 with no password dialog.
        SignIn.signIn(1002);
        assertEquals(2, tapRoom(1, null).getIntExtra("id", -1));
    }

    @Test
    public void overlayPermissionQuestionOpensTheSystemSetting() {
        main.showOverlayPermissionDialog();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("是否开启悬浮窗？", ((TextView) dialog.findViewById(R.id.dialogs_hit_title)).getText().toString());
        // Confirming must open the overlay permission setting as a new task and dismiss the
        // dialog.
        dialog.findViewById(R.id.dialogs_hit_determine).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        assertTrue((settings.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
