package com.obvalor.xingyu.room.view;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.main.activity.MainActivity;
import com.obvalor.xingyu.rongIM.rtc.RTCClient;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.SignIn;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;
import io.rong.imlib.ChatServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoomActivityTest {
    /**
     * Indexed by 1-based seat number through tapSeat and friends: seat 1 is the host, seat 2 the
     * guest, seats 3–10 are mic positions 1–8, so seat 4 is chat_room_mp_mic_2.
     */
    private static final int[] SEATS = {R.id.civHostUserHeadImage, R.id.civGuestImage, R.id.chat_room_mp_mic_1,
            R.id.chat_room_mp_mic_2, R.id.chat_room_mp_mic_3, R.id.chat_room_mp_mic_4, R.id.chat_room_mp_mic_5,
            R.id.chat_room_mp_mic_6, R.id.chat_room_mp_mic_7, R.id.chat_room_mp_mic_8};
    /**
     * Parallel to SEATS: NAMES[i] is the name label under SEATS[i].
     */
    private static final int[] NAMES = {R.id.chat_host_tv, R.id.tvGuest, R.id.chat_room_mic_1, R.id.chat_room_mic_2,
            R.id.chat_room_mic_3, R.id.chat_room_mic_4, R.id.chat_room_mic_5, R.id.chat_room_mic_6,
            R.id.chat_room_mic_7, R.id.chat_room_mic_8};
    /**
     * Set together in enter and cleared in closeScreens; controller being null means no room
     * screen is open.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<RoomActivity> controller;
    private RoomActivity room;

    @Before
    public void start() throws Exception {
        Backend.start();
        // With frames paused, choreographer callbacks run only when settle or later move the main
        // looper's clock.
        ShadowChoreographer.setPaused(true);
        // Sticky events from an earlier test would otherwise be delivered to the next room on
        // registration.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void leave() {
        // The screens are torn down while the backend is still up, so any requests they make on
        // leaving still get answers.
        closeScreens();
        Backend.stop();
        ShadowChoreographer.setPaused(false);
    }

    private void open(int userId, int roomId) throws Exception {
        signIn(userId);
        enter(roomId);
    }

    /** The room finished, so that it leaves no floating ball, and the main screen under it. */
    private void closeScreens() {
        // The null check makes a second call, as from signIn and then leave, do nothing.
        if (controller != null) {
            room.finish();
            controller.pause().stop().destroy();
            main.destroy();
            controller = null;
        }
    }

    private void signIn(int userId) throws Exception {
        // The previous user's room and main screen are closed before the account changes.
        closeScreens();
        SignIn.signIn(userId);
        // Starts every sign-in outside any RTC room, whatever the last test or user joined.
        RTCClient.getInstance().leaveRoom(rtc());
    }

    /** A tap on the room in the launcher's list, the main screen going to the back; room 2's password is 1234. */
    private void enter(int roomId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Built from the launcher intent, as a real launch would be.
        main = Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // Lets the room list load from the backend before its rows are tapped.
        settle();
        // Drops anything MainActivity started during setup, so the next started intent is the one
        // from the tap.
        shadowOf(app).clearNextStartedActivities();
        ((ViewGroup) main.get().findViewById(R.id.recommend_room_list)).getChildAt(roomId - 1).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // No intent means the room asked for its password in a dialog instead of opening.
        if (intent == null) {
            ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.dialogs_password_input).setText("1234");
            choose("确定");
            intent = shadowOf(main.get()).getNextStartedActivity();
        }
        // The main screen goes to the back before the room is built on top of it, as when
        // navigating.
        main.pause().stop();
        controller = Robolectric.buildActivity(RoomActivity.class, intent).setup();
        room = controller.get();
        settle();
        // Toasts from entering are cleared, so tests see only the ones their own steps cause.
        ShadowToast.reset();
    }

    private static IRCRTCResultCallback rtc() {
        return new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(RTCErrorCode errorCode) {
            }
        };
    }

    /**
     * Runs what the main thread has, a frame at a time (the clock moves only here and in later),
     * until no request is out and nothing more comes.
     */
    private void settle() throws Exception {
        // The local ShadowLooper is named main, like the field it hides.
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // quiet counts consecutive empty 16 ms frames: queued main-thread work resets it to 0,
        // in-flight HTTP calls wait 5 ms of real time without counting, and three empty frames in
        // a row end the loop.
        for (int quiet = 0; quiet < 3; ) {
            if (!main.isIdle()) {
                main.idle();
                quiet = 0;
            } else if (http().runningCallsCount() > 0) {
                Thread.sleep(5);
            } else {
                main.idleFor(Duration.ofMillis(16));
                quiet++;
            }
        }
    }

    /**
     * Finds the Retrofit behind the API proxy by scanning its invocation handler's fields for one
     * of type Retrofit, and returns the OkHttp dispatcher whose running call count settle waits
     * on; it throws if no such field exists.
     */
    private static Dispatcher http() throws Exception {
        Object handler = Proxy.getInvocationHandler(HttpRequest.getApiService());
        for (Field field : handler.getClass().getDeclaredFields()) {
            if (field.getType() == Retrofit.class) {
                field.setAccessible(true);
                return ((OkHttpClient) ((Retrofit) field.get(handler)).callFactory()).dispatcher();
            }
        }
        throw new IllegalStateException("no Retrofit");
    }

    private void later(long millis) throws Exception {
        // The looper's clock moves by the given time, running anything due, before settle drains
        // what that produced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    /** A tap on the room's screen, past ClickUtils' repeat guard. */
    private void tap(int id) throws Exception {
        later(600);
        room.findViewById(id).performClick();
        // Settling after the click lets requests and dialogs it started finish before the test
        // looks.
        settle();
    }

    private void tapSeat(int seat) throws Exception {
        tap(SEATS[seat - 1]);
    }

    /** A tap on the row or button that shows text, in the dialog opened last. */
    private void choose(String text) throws Exception {
        // The first view, depth-first, whose text or content description matches; the walk up then
        // reaches the nearest ancestor with a click listener, because a row's label is often not
        // the clickable view.
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /**
     * Depth-first in child order, so when a text appears twice the earliest in layout wins.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                || text.equals(view.getContentDescription())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The labels the dialog opened last shows, in order. */
    private static List<String> labels() {
        List<String> labels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), labels);
        return labels;
    }

    private static void collect(View view, List<String> labels) {
        // Only views that are actually shown count, so hidden labels and rows under gone
        // containers are left out.
        if (view instanceof TextView && view.isShown()) {
            labels.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), labels);
        }
    }

    private String text(int id) {
        return ((TextView) room.findViewById(id)).getText().toString();
    }

    private String seatName(int seat) {
        // The name sits in a TextView inside MicTextLayout, not in the layout itself.
        return room.<com.obvalor.base_library.widget.MicTextLayout>findViewById(NAMES[seat - 1]).getTextView().getText().toString();
    }

    private int overlay(int seat, int id) {
        // Looks the overlay up inside the seat's avatar view, such as its lock, ban or speaking
        // mark, and returns its visibility.
        return room.findViewById(SEATS[seat - 1]).findViewById(id).getVisibility();
    }

    private String charm(int seat) {
        TextView charm = room.findViewById(SEATS[seat - 1]).findViewById(R.id.baselib_avatar_charm);
        // null when the charm label is not shown, which tells a room with charm display off apart
        // from a charm of "0".
        return charm.isShown() ? charm.getText().toString() : null;
    }

    /** The chat as the screen shows it, one "name: text" line per row. */
    private List<String> chat() {
        RecyclerView list = room.findViewById(R.id.chatMessageRecyclerView);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvChatMessageName);
            TextView line = list.getChildAt(i).findViewById(R.id.tvChatMessageContent);
            // Rows without a visible name, like the safety notice, give only their content.
            lines.add((name.getVisibility() == View.VISIBLE ? name.getText() + " " : "") + line.getText());
        }
        return lines;
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen started last: its class and type, or the address it views. */
    private static String started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent.getComponent() == null) {
            return android.net.Uri.decode(intent.getDataString());
        }
        String name = intent.getComponent().getClassName();
        // The simple class name, plus the "type" extra when present, e.g. "KickOutTheRoomActivity
        // 1".
        return name.substring(name.lastIndexOf('.') + 1) + (intent.hasExtra("type") ? " " + intent.getIntExtra("type", 0) : "");
    }

    /** The backend's answer to one of its users, as its data. */
    private static JsonObject call(int userId, String path) throws Exception {
        // A direct request to the backend as the given user, bypassing the app; the full JSON
        // answer comes back, including code and data.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + Backend.PORT + "/" + path).openConnection();
        connection.setRequestProperty("token", "token-" + userId);
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static JsonObject member(int userId) throws Exception {
        // Asked as 1001, room 1's owner, about any member's state in room 1.
        return call(1001, "room/user?roomId=1&userId=" + userId).getAsJsonObject("data");
    }

    private void after(int userId, String path) throws Exception {
        // Another user's action on the backend; the settle lets the pushes it causes reach this
        // room.
        call(userId, path);
        settle();
    }

    @Test
    public void joiningAsOwnerAndAsAudience() throws Exception {
        open(1001, 1);
        assertEquals("[交友] 欢乐聊天室 房间ID: 1 人气: 1314", text(R.id.tvFounderNickName) + " "
                + text(R.id.tvRoomNumber) + " " + text(R.id.tvPopularityValue));
        assertEquals(View.GONE, room.findViewById(R.id.room_lock).getVisibility());
        assertFalse(room.findViewById(R.id.tvAttention).isSelected());
        assertEquals("嘉宾:月亮", seatName(2));
        assertEquals("520", charm(2));
        assertEquals(View.VISIBLE, overlay(8, R.id.baselib_avatar_lock));
        assertEquals("1", text(R.id.tvServeWheat));
        assertTrue(room.findViewById(R.id.chat_wheat_icon).isShown());
        assertTrue(chat().get(0).startsWith("安全提示"));

        // 1004 collects room 2 first, so its attention button is selected on entry; room 2's
        // password dialog is handled by enter.
        call(1004, "room/collect?roomId=2&collect=true");
        open(1004, 2);
        assertEquals(View.VISIBLE, room.findViewById(R.id.room_lock).getVisibility());
        assertTrue(room.findViewById(R.id.tvAttention).isSelected());
        assertFalse(room.findViewById(R.id.chat_wheat_icon).isShown());
        assertEquals("上麦", text(R.id.tvServeWheat));
    }

    private List<String> lastChat(int count) {
        List<String> lines = chat();
        return lines.subList(lines.size() - count, lines.size());
    }

    private static void say(int userId, String name, String words) {
        // Published straight to chat room "1" on the chat server under the sender's id, as if from
        // another client, with the UTF-8 text of the encoded message.
        TextMessage text = new TextMessage(words);
        text.setUserInfo(new UserInfo(String.valueOf(userId), name, null));
        ChatServer.get().publishChatRoomMessage(String.valueOf(userId), "1", "RC:TxtMsg", new String(text.encode(), StandardCharsets.UTF_8));
    }

    @Test
    public void chatSentReceivedAndRefused() throws Exception {
        open(1002, 1);
        tap(R.id.ivComment);
        room.<EditText>findViewById(R.id.char_send_input).setText("大家好");
        tap(R.id.char_send_but);
        say(1003, "月亮", "晚上好");
        settle();
        // Own messages and pushed ones appear as "name: text" rows, and sending clears the input.
        assertEquals(List.of("阿星: 大家好", "月亮: 晚上好"), lastChat(2));
        assertEquals("", text(R.id.char_send_input));

        // While muted, both opening the input and sending show the same toast.
        after(1001, "room/gag?roomId=1&userId=1002&operation=add");
        tap(R.id.ivComment);
        assertEquals("您已被禁言", toast());
        ShadowToast.reset();
        room.<EditText>findViewById(R.id.char_send_input).setText("在吗");
        tap(R.id.char_send_but);
        assertEquals("您已被禁言", toast());
        after(1001, "room/gag?roomId=1&userId=1002&operation=remove");
        after(1001, "room/closeScreen?roomId=1&state=1");
        tap(R.id.ivComment);
        assertEquals("公屏已关闭", toast());
        int lines = chat().size();
        say(1003, "月亮", "有人吗");
        settle();
        // With the public screen closed, an incoming message adds no row.
        assertEquals(lines, chat().size());
    }

    @Test
    public void seatMenusOfTheOwner() throws Exception {
        open(1001, 1);
        // Seat 4 is mic position 2; its owner menu lists hug-up, lock and cancel.
        tapSeat(4);
        assertEquals(List.of("抱用户上麦", "锁麦", "取消"), labels());
        choose("锁麦");
        assertEquals(View.VISIBLE, overlay(4, R.id.baselib_avatar_lock));
        tapSeat(4);
        assertEquals(List.of("解麦", "取消"), labels());
        choose("解麦");
        assertEquals(View.GONE, overlay(4, R.id.baselib_avatar_lock));

        // 1002's request raises the queue count from 1 to 2; the first 接受 puts 老王 on seat 3, the
        // hug-up to seat 5 takes 阿星, and the queue ends at 0.
        after(1002, "mic/queue?roomId=1&position=0");
        assertEquals("2", text(R.id.tvServeWheat));
        tap(R.id.tvServeWheat);
        choose("接受");
        assertEquals("老王", seatName(3));
        tapSeat(5);
        choose("抱用户上麦");
        choose("接受");
        assertEquals("阿星", seatName(5));
        assertEquals("0", text(R.id.tvServeWheat));

        assertFalse(room.findViewById(R.id.chat_wheat_icon).isSelected());
        // Each tap toggles the mic icon's selected state.
        tap(R.id.chat_wheat_icon);
        assertTrue(room.findViewById(R.id.chat_wheat_icon).isSelected());
        tap(R.id.chat_wheat_icon);
        assertFalse(room.findViewById(R.id.chat_wheat_icon).isSelected());
    }

    @Test
    public void seatMenusOfTheOthers() throws Exception {
        // 1003 in room 2, which it does not own: an empty seat offers only 上麦, behind a
        // confirmation.
        open(1003, 2);
        tapSeat(5);
        assertEquals(List.of("上麦", "取消"), labels());
        choose("上麦");
        assertEquals("您确认上麦吗？", labels().get(0));
        choose("确定");
        assertEquals("月亮", seatName(5));
        assertTrue(room.findViewById(R.id.chat_wheat_icon).isShown());
        // Taking a seat shows the ban overlay on it and the mic icon appears.
        assertEquals(View.VISIBLE, overlay(5, R.id.baselib_avatar_ban));
        // Another seat is refused with a toast while this user is already seated.
        tapSeat(6);
        assertEquals("您已在麦上", toast());
        tapSeat(5);
        assertEquals(List.of("月亮", "下麦", "取消"), labels());
        choose("下麦");
        assertEquals(View.GONE, overlay(5, R.id.baselib_avatar_ban));
        assertFalse(room.findViewById(R.id.chat_wheat_icon).isShown());
        assertEquals("上麦", text(R.id.tvServeWheat));

        // 1004 leaves room 1's queue on the backend first, so the queue count starts from none.
        call(1004, "mic/unqueue?roomId=1");
        open(1004, 1);
        tapSeat(1);
        // An audience member cannot act on the host seat.
        assertEquals("暂无权限", toast());
        tapSeat(3);
        choose("排麦");
        assertEquals("您确认进行排麦吗？", labels().get(0));
        choose("确定");
        assertEquals("1", text(R.id.tvServeWheat));
        tap(R.id.tvServeWheat);
        choose("取消排麦");
        assertEquals("上麦", text(R.id.tvServeWheat));
        // Cancelling in the app also empties the backend's applicant list.
        assertEquals(0, call(1001, "mic/applicants?roomId=1").getAsJsonArray("data").size());

        // Role 3 lets 1002 take the host seat, which shows the ban overlay until the mic icon is
        // turned on.
        call(1001, "room/manager?roomId=1&userId=1002&role=3");
        open(1002, 1);
        tapSeat(1);
        choose("上麦");
        choose("确定");
        assertEquals("主持:阿星", seatName(1));
        assertEquals("房间初始化成功", toast());
        assertTrue(room.findViewById(R.id.chat_wheat_icon).isShown());
        assertEquals(View.VISIBLE, overlay(1, R.id.baselib_avatar_ban));
        tap(R.id.chat_wheat_icon);
        assertTrue(room.findViewById(R.id.chat_wheat_icon).isSelected());
        assertEquals(View.GONE, overlay(1, R.id.baselib_avatar_ban));
    }

    private void tapLine(int index) throws Exception {
        RecyclerView list = room.findViewById(R.id.chatMessageRecyclerView);
        // A negative index counts from the end: -1 is the last row.
        list.getChildAt(index < 0 ? list.getChildCount() + index : index).performClick();
        settle();
    }

    private String memberState(int userId, String key) throws Exception {
        return member(userId).get(key).getAsString();
    }

    @Test
    public void memberActionsWithTheirConfirmations() throws Exception {
        open(1001, 1);
        tapSeat(2);
        // The full owner menu for a seated member, in shown order, with the member's name as
        // header.
        assertEquals(List.of("月亮", "关注", "打赏", "聊天", "个人主页", "魅力值清零", "下麦旁听", "设为接待管理", "设为普通管理",
                "禁言用户", "禁麦用户", "踢出房间", "取消"), labels());
        choose("关注");
        assertEquals("关注成功 1", toast() + " " + memberState(1003, "relation"));
        tapSeat(2);
        choose("打赏");
        assertTrue(labels().contains("送给：月亮"));
        ShadowDialog.getLatestDialog().dismiss();
        tapSeat(2);
        choose("聊天");
        assertEquals("rong://com.obvalor.xingyu/conversation/private?targetId=1003&title=月亮", started());
        choose("个人主页");
        assertEquals("HomepageActivity", started());
        // Each step is {menu label, member field, expected value}; set and unset labels alternate
        // because the menu shows the reverse action once one is in effect.
        for (String[] step : new String[][]{{"魅力值清零", "charmValue", "0"}, {"设为接待管理", "position", "3"},
                {"取消接待管理", "position", "0"}, {"设为普通管理", "position", "4"}, {"禁言用户", "condition", "2"},
                {"解除禁言", "condition", "0"}, {"禁麦用户", "condition", "3"}, {"解除禁麦", "condition", "0"}}) {
            tapSeat(2);
            choose(step[0]);
            if (step[0].startsWith("禁")) {
                // Only the 禁 actions ask first, using the label's first two characters: "禁言用户"
                // gives "确定要将月亮禁言吗？" with a full-width mark, "禁麦用户" gives "确定要将月亮禁麦吗?" with an
                // ASCII one.
                assertEquals("确定要将月亮" + step[0].substring(0, 2) + "吗" + (step[0].equals("禁言用户") ? "？" : "?"), labels().get(0));
                choose("确定");
            }
            assertEquals(step[0], step[2], memberState(1003, step[1]));
        }
        assertEquals("0", charm(2));
        tapSeat(2);
        // Once the member leaves, seat 2 shows its placeholder label.
        choose("下麦旁听");
        assertEquals("嘉宾位", seatName(2));

        say(1003, "月亮", "我下来了");
        settle();
        // A chat row opens the same member menu for a member who is off the mic, with 取消普通管理 since
        // 月亮 is now a normal manager.
        tapLine(-1);
        assertEquals(List.of("取消关注", "打赏", "聊天", "个人主页", "设为接待管理", "取消普通管理", "禁言用户", "踢出房间", "取消"), labels());
        choose("踢出房间");
        assertEquals("确定将月亮踢出房间吗?", labels().get(0));
        choose("确定");
        assertEquals("1", memberState(1003, "condition"));
        tapLine(-1);
        // After the kick the menu offers 已踢出房间, which opens the list of type 1.
        choose("已踢出房间");
        assertEquals("KickOutTheRoomActivity 1", started());

        open(1004, 1);
        // An audience member's own head photo opens the owner's card, whose follow and report
        // buttons act directly.
        tap(R.id.civUserHeadPhoto);
        assertTrue(labels().contains("小鱼"));
        choose("关注");
        choose("举报");
        assertEquals("ReportRoomActivity 2", started());
        assertEquals("1", call(1004, "room/user?roomId=1&userId=1001").getAsJsonObject("data").get("relation").getAsString());
    }

    private void settings(String item) throws Exception {
        // Opens the settings dialog and picks one item.
        tap(R.id.ivRoomSetting);
        choose(item);
    }

    private JsonObject roomInfo() throws Exception {
        // The room part of room 1's info, as seen by its owner.
        return call(1001, "room/info?roomId=1").getAsJsonObject("data").getAsJsonObject("room");
    }

    @Test
    public void everySettingsItem() throws Exception {
        call(1004, "mic/apply?roomId=1&position=3");
        open(1001, 1);
        assertEquals("0", charm(3));
        String[][] screens = {{"房间流水", "RoomWaterActivity"}, {"房间设置", "CreateRoomActivity 2"},
                {"设置管理员", "SetUpAdministratorActivity"}, {"管理员列表", "KickOutTheRoomActivity 2"},
                {"禁麦名单", "KickOutTheRoomActivity 3"}, {"黑名单", "KickOutTheRoomActivity 1"}};
        for (String[] screen : screens) {
            settings(screen[0]);
            assertEquals(screen[1], started());
        }
        settings("设置房间密码");
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.dialogs_password_input).setText("1234");
        choose("确定");
        assertEquals(View.VISIBLE, room.findViewById(R.id.room_lock).getVisibility());
        settings("取消房间密码");
        assertEquals("是否确认将房间解密？", labels().get(0));
        choose("确定");
        assertEquals(View.GONE, room.findViewById(R.id.room_lock).getVisibility());
        assertFalse(roomInfo().get("existPwd").getAsBoolean());
        settings("关闭公屏");
        // Each setting is checked on the backend, not only on screen.
        assertEquals(1, roomInfo().get("closeScreen").getAsInt());
        settings("开启公屏");
        assertEquals(0, roomInfo().get("closeScreen").getAsInt());
        settings("清除公屏");
        assertEquals(List.of(), chat());
        settings("清空麦位人气值");
        assertEquals("0", memberState(1003, "charmValue"));
        settings("关闭人气值");
        // With charm display off, seat 3's charm label is hidden, so charm returns null rather
        // than a value.
        assertNull(charm(3));
        settings("开启人气值");
        assertEquals("0", charm(3));
        settings("收藏房间");
        assertTrue(room.findViewById(R.id.tvAttention).isSelected());
        settings("取消收藏");
        assertFalse(room.findViewById(R.id.tvAttention).isSelected());
        settings("分享房间");
        assertTrue(labels().contains("微信好友"));
        choose("微信好友");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing sends a chooser wrapping a text intent with the room name and id.
        assertEquals("欢乐聊天室 房间ID: 1", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        settings("退出房间");
        assertTrue(room.isFinishing());
        // Quitting leaves room 1 listed (two rooms); closing it below removes it (one room), and
        // its info then answers code 410.
        assertEquals(2, call(1001, "room/list").getAsJsonArray("data").size());

        open(1001, 1);
        settings("关闭房间");
        assertEquals("是否确认关闭房间？", labels().get(0));
        choose("确定");
        assertTrue(room.isFinishing());
        assertEquals(410, call(1001, "room/info?roomId=1").get("code").getAsInt());
        assertEquals(1, call(1001, "room/list").getAsJsonArray("data").size());

        // The backend is started again before room 1, closed above, is entered once more.
        Backend.start();
        open(1004, 1);
        settings("举报房间");
        assertEquals("ReportRoomActivity 1", started());
    }

    private boolean shown(int id) {
        return room.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private int balance(int userId) throws Exception {
        return call(userId, "wallet/balance").getAsJsonObject("data").get("diamondNum").getAsInt();
    }

    @Test
    public void giftsWithBalanceAnimationsAndBanners() throws Exception {
        open(1001, 1);
        tap(R.id.ivGiftPhoto);
        assertTrue(labels().contains("送给：月亮"));
        choose("跑车");
        choose("赠送");
        // 1001's own 跑车 to 月亮 and 1004's 跑车 sent via the backend both land in the chat, together
        // with 老王's.
        after(1004, "gift/send?roomId=1&giftId=3&count=1");
        // One 跑车 takes 1000 diamonds: 1001's balance shows 4000 both on the backend and on screen.
        assertEquals(4000, balance(1001));
        assertEquals(4000, room.getDiamondNum());
        assertEquals(List.of("小鱼 送给 月亮 跑车 x1", "老王 送给 小鱼 跑车 x1", "老王 送给 月亮 跑车 x1"), lastChat(3));
        // Three 跑车 lines add 3000 to the 1314 popularity.
        assertEquals("人气：4314", text(R.id.tvPopularityValue));
        assertTrue(shown(R.id.chat_gift_layout));
        assertEquals("小鱼 欢乐聊天室 x 1    ID:1", banner());
        // Gift animation: still shown after 1100 ms, gone after 2200 ms; the second banner shows
        // 3000 ms later, and the banner layout is gone after another 5100 ms.
        later(1100);
        assertTrue(shown(R.id.chat_gift_layout));
        later(1100);
        assertFalse(shown(R.id.chat_gift_layout));
        later(3000);
        assertEquals("老王 欢乐聊天室 x 1    ID:1", banner());
        later(5100);
        assertFalse(shown(R.id.chat_room_banner_whole_layout));

        tapSeat(2);
        choose("打赏");
        choose("城堡");
        choose("赠送");
        // Too expensive a gift is refused with a toast, and the balance is unchanged.
        assertEquals("余额不足", toast());
        tapSeat(2);
        choose("打赏");
        choose("玫瑰");
        choose("赠送");
        assertEquals(3999, balance(1001));
        assertEquals(1, java.util.Collections.frequency(chat(), "小鱼 送给 月亮 玫瑰 x1"));
        // 月亮's charm: 520 + 1000 from each of two 跑车 + 1 from the 玫瑰 = 2521, both on the backend
        // and on screen.
        assertEquals("2521", memberState(1003, "charmValue"));
        assertEquals("2521", charm(2));
        tap(R.id.ivGiftPhoto);
        assertTrue(labels().contains("余额：3999钻石"));
    }

    private String banner() {
        // null while the banner layout is hidden, otherwise its four texts joined by spaces.
        return shown(R.id.chat_room_banner_whole_layout) ? text(R.id.chat_room_banner_whole_personnel_name) + " "
                + text(R.id.chat_room_banner_whole_room_name) + " " + text(R.id.chat_room_banner_whole_number)
                + " " + text(R.id.chat_room_banner_whole_id) : null;
    }

    @Test
    public void pushesFromOtherMembers() throws Exception {
        open(1004, 1);
        // Each push from another member updates this audience member's screen without any tap.
        after(1002, "mic/queue?roomId=1&position=0");
        assertEquals("1", text(R.id.tvServeWheat));
        after(1002, "mic/host?roomId=1");
        assertEquals("主持:阿星", seatName(1));
        assertEquals(View.VISIBLE, overlay(1, R.id.baselib_avatar_speak));
        after(1002, "gift/send?roomId=1&giftId=1&count=2");
        // Two 玫瑰 each to two recipients add 4 to the popularity, 1314 → 1318, and 月亮's charm goes
        // 520 → 522.
        assertEquals(List.of("阿星 送给 小鱼 玫瑰 x2", "阿星 送给 月亮 玫瑰 x2"), lastChat(2));
        assertEquals("人气：1318", text(R.id.tvPopularityValue));
        assertEquals("522", charm(2));
        after(1001, "gift/sendOne?roomId=1&giftId=1&userId=1002");
        assertEquals(List.of("阿星 送给 月亮 玫瑰 x2", "小鱼 送给 阿星 玫瑰 x1"), lastChat(2));
        assertEquals("1", charm(1));
        // 1004 takes position 6, whose charm appears on seat 6 and reaches 3 after 阿星's three 玫瑰.
        after(1004, "mic/apply?roomId=1&position=6");
        tap(R.id.chat_wheat_icon);
        assertTrue(room.findViewById(R.id.chat_wheat_icon).isSelected());
        after(1002, "gift/send?roomId=1&giftId=1&count=3");
        assertEquals("3", charm(6));
        // A mic ban from the owner turns the icon off, shows the ban overlay, and refuses later
        // taps with a toast.
        after(1001, "room/micBan?roomId=1&userId=1004&lock=true");
        assertFalse(room.findViewById(R.id.chat_wheat_icon).isSelected());
        assertEquals(View.VISIBLE, overlay(6, R.id.baselib_avatar_ban));
        tap(R.id.chat_wheat_icon);
        assertEquals("您已被禁麦", toast());
        after(1001, "room/cleanCharm?roomId=1&userId=1004");
        assertEquals("0", charm(6));
        after(1001, "room/charm?roomId=1&enable=0");
        assertNull(charm(6));
        after(1001, "room/password?roomId=1&password=1234");
        assertEquals(View.VISIBLE, room.findViewById(R.id.room_lock).getVisibility());
        after(1001, "room/closeScreen?roomId=1&state=1");
        tap(R.id.ivComment);
        assertEquals("公屏已关闭", toast());
        // Role 4 adds the manager item 清除公屏 to this user's settings.
        after(1001, "room/manager?roomId=1&userId=1004&role=4");
        tap(R.id.ivRoomSetting);
        assertTrue(labels().contains("清除公屏"));
        ShadowDialog.getLatestDialog().dismiss();
        // Being kicked, and the room being closed, each finish the room screen.
        after(1001, "room/kick?roomId=1&userId=1004");
        assertTrue(room.isFinishing());

        open(1003, 1);
        after(1001, "room/close?roomId=1");
        assertTrue(room.isFinishing());
    }

    /** What the room's event handlers threw; EventBus logs it and goes on. */
    private static List<String> failures() {
        List<String> failures = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventBus")) {
            if (item.type == Log.ERROR) {
                failures.add(item.msg);
            }
        }
        return failures;
    }

    @Test
    public void theOwnerAndAnAudienceMemberWithoutTheirSeats() throws Exception {
        open(1001, 1);
        // The owner's charm is cleared and the owner leaves the mic on the backend before entering
        // again, so the room opens with the owner off every seat.
        after(1001, "room/cleanCharm?roomId=1&userId=1001");
        call(1001, "mic/quit?roomId=1");
        open(1001, 1);
        tap(R.id.chat_wheat_icon);
        assertTrue(room.findViewById(R.id.chat_wheat_icon).isShown());

        open(1004, 1);
        after(1001, "room/micBan?roomId=1&userId=1004&lock=true");
        tap(R.id.chat_wheat_icon);
        assertEquals("您已被禁麦", toast());
        // Handler exceptions are caught and logged by EventBus instead of failing the test, so the
        // test checks its error log.
        assertEquals(List.of(), failures());
    }

    private void back() throws Exception {
        // Only the key-down event is sent; the screen reacts to that alone.
        room.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        settle();
    }

    private String entries() {
        // The answer is read right after the call returns, so only a callback that ran
        // synchronously is seen; otherwise this returns null.
        String[] answer = new String[1];
        RongIMClient.getInstance().getAllChatRoomEntries("1", new RongIMClient.ResultCallback<java.util.Map<String, String>>() {
            @Override
            public void onSuccess(java.util.Map<String, String> entries) {
                answer[0] = entries.get("position_2");
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                answer[0] = e.name();
            }
        });
        return answer[0];
    }

    @Test
    public void leaving() throws Exception {
        open(1004, 1);
        back();
        assertTrue(room.isFinishing());
        // Leaving with back drops the chat room as well as the mic queue.
        assertEquals("NOT_IN_CHATROOM", entries());
        assertEquals(0, call(1001, "mic/applicants?roomId=1").getAsJsonArray("data").size());

        open(1003, 1);
        tap(R.id.ivBackReturn);
        assertTrue(room.isFinishing());
        // A guest leaving by the back button clears the charm list.
        assertEquals(0, call(1001, "room/info?roomId=1").getAsJsonObject("data").getAsJsonArray("listCharm").size());

        open(1001, 1);
        back();
        assertTrue(room.isFinishing());
        // The owner leaving also leaves the RTC room.
        assertNull(RCRTCEngine.getInstance().getRoom());

        signIn(1001);
        // Already in RTC room 2 when entering room 1: back then reports that the room did not
        // initialise, and the screen stays open.
        RTCClient.getInstance().joinRoom("2", false, rtc());
        enter(1);
        back();
        assertEquals("房间初始化未成功", toast());
        assertFalse(room.isFinishing());
    }
}
