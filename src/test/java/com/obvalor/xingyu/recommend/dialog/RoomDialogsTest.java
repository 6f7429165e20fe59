/*
 * Robolectric tests for the room's dialogs: the settings sheet, the confirm, password and share
 * dialogs, the comment dialog and the gift sheet. Each dialog is shown on a FragmentActivity and
 * its views are clicked. Every listener callback is written as a string into told, so one final
 * assertion checks both the content and the order of callbacks. The comment and gift tests talk to
 * the Backend test server after SignIn, so they poll with await while draining the main looper.
 * stopBackend runs after every test, whether or not the test started the server.
 */
package com.obvalor.xingyu.recommend.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obvalor.xingyu.R;
import com.obvalor.xingyu.recommend.callback.OnHitCenterClickListener;
import com.obvalor.xingyu.recommend.callback.OnSendGiftListener;
import com.obvalor.xingyu.rongIM.message.SendGiftMessage;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import backend.SignIn;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

@RunWith(RobolectricTestRunner.class)
public class RoomDialogsTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * Listener callbacks append a one-line summary here in the order they fire.
     */
    private final List<String> told = new ArrayList<>();

    /**
     * Both gift callbacks flatten the generated messages through lines, so a send to the seats
     * reads like 3 跑车 x10 [...] and a send to one user reads like 2 棒棒糖 to 1002 [...].
     */
    private final OnSendGiftListener listener = new OnSendGiftListener() {
        @Override
        public void onSendGift(int giftId, String giftName, String count, List<Message> giftMessages) {
            told.add(giftId + " " + giftName + " x" + count + " " + lines(giftMessages));
        }

        @Override
        public void onSendGiftSingle(int giftId, String giftName, String userId, List<Message> giftMessages) {
            told.add(giftId + " " + giftName + " to " + userId + " " + lines(giftMessages));
        }
    };

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Runs up to 500 rounds of a 10 ms sleep plus a main looper drain, about five seconds, so work
     * finished off the test thread can post its results; the final assert fails the test on
     * timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Idling the main looper lets the fragment transaction run, so getView is non-null once this
     * returns.
     */
    private <T extends DialogFragment> T show(T dialog) {
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static List<String> texts(ViewGroup rows) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // A row is either a TextView itself or a layout holding tvSetTitle; any other child
            // gives a NullPointerException here.
            TextView text = rows.getChildAt(i) instanceof TextView ? (TextView) rows.getChildAt(i)
                    : rows.getChildAt(i).findViewById(R.id.tvSetTitle);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    /**
     * toggled true sets closeScreen 1, enableCount 0, and collection and existPwd true; false sets
     * the opposite values, so each state-worded item is seen in both wordings across the calls.
     */
    private List<String> settings(int role, boolean toggled) {
        LiveRoomSettingDialog dialog = LiveRoomSettingDialog.newInstance(role);
        dialog.setCloseScreen(toggled ? 1 : 0);
        dialog.setEnableCount(toggled ? 0 : 1);
        dialog.setCollection(toggled);
        dialog.setExistPwd(toggled);
        // The listener is set after show, and the later click must still reach it; the listener
        // records the item id and the title.
        show(dialog).setOnLiveRoomSettingItemListener((item, title) -> told.add(item + " " + title));
        ViewGroup rows = (ViewGroup) dialog.getView();
        // The sheet's root view holds the rows directly, and its last child is the final item:
        // 退出房间 for role 1 and 举报房间 for roles 3 and 0.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        return texts(rows);
    }

    @Test
    public void settingsSheetShowsTheItemsOfEachRoleWordedByState() {
        // Role 1 with every flag off lists all fifteen items; role 3 with every flag on shows nine
        // items in the other wording; role 0 keeps three.
        assertEquals(List.of("房间流水", "房间设置", "设置房间密码", "关闭公屏", "清除公屏", "关闭人气值", "清空麦位人气值",
                "设置管理员", "管理员列表", "禁麦名单", "黑名单", "收藏房间", "分享房间", "关闭房间", "退出房间"), settings(1, false));
        assertEquals(List.of("开启公屏", "清除公屏", "开启人气值", "清空麦位人气值", "禁麦名单", "黑名单", "取消收藏",
                "分享房间", "举报房间"), settings(3, true));
        assertEquals(List.of("收藏房间", "分享房间", "举报房间"), settings(0, false));
        // The clicks give item id 16 for the exit row and 14 for each report row, one entry per
        // role.
        assertEquals(List.of("16 退出房间", "14 举报房间", "14 举报房间"), told);
    }

    @Test
    public void confirmPasswordAndShareDialogsTellTheirListenersAndClose() {
        HitCenterDialog confirm = new HitCenterDialog(activity);
        confirm.setDialogTitle("是否确认关闭房间？");
        confirm.show();
        // The listener is set after show; the determine button must call onDetermineClick and
        // dismiss the dialog.
        confirm.setOnHitCenterClickListener(new OnHitCenterClickListener() {
            @Override
            public void onCancelClick() {
                told.add("cancel");
            }

            @Override
            public void onDetermineClick() {
                told.add("confirm");
            }
        });
        confirm.findViewById(R.id.dialogs_hit_determine).performClick();
        assertFalse(confirm.isShowing());

        SetRoomPasswordDialog password = new SetRoomPasswordDialog(activity);
        password.show();
        password.setOnSetRoomPasswordListener(told::add);
        // With an empty input the dialog is expected to toast and stay open; the looper drain lets
        // the toast post.
        password.findViewById(R.id.dialogs_password_determine).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入房间密码", ShadowToast.getTextOfLatestToast());
        assertTrue(password.isShowing());
        ((EditText) password.findViewById(R.id.dialogs_password_input)).setText("6688");
        // A non-empty password reaches the listener as typed and closes the dialog.
        password.findViewById(R.id.dialogs_password_determine).performClick();
        assertFalse(password.isShowing());

        ShareItemDialog share = show(new ShareItemDialog());
        share.setOnReportAndAttentionListener(position -> told.add("share " + position));
        // The share rows sit in dialogs_menu_rows, and clicking child 1 reports position 1.
        ViewGroup rows = share.getView().findViewById(R.id.dialogs_menu_rows);
        assertEquals(List.of("微信好友", "朋友圈", "QQ好友", "QQ空间"), texts(rows));
        rows.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // Once the dismissal has run on the looper, the fragment has no view.
        assertNull(share.getView());
        assertEquals(List.of("confirm", "6688", "share 1"), told);
    }

    @Test
    public void commentDialogListsTheRoomsCommentsAndAddsOne() throws Exception {
        Backend.start();
        // Signs in as user 1001 before the dialog loads, so its requests run as that user.
        SignIn.signIn(1001);
        RoomUserCommentDialog dialog = show(RoomUserCommentDialog.newInstance(1, "欢乐聊天室"));
        assertEquals("欢乐聊天室", ((TextView) dialog.getView().findViewById(R.id.dialogs_comment_title)).getText().toString());
        ViewGroup list = dialog.getView().findViewById(R.id.dialogs_comment_list);
        // Room 1 is expected to hold one comment already.
        await(() -> list.getChildCount() == 1);
        EditText input = dialog.getView().findViewById(R.id.dialogs_comment_input);
        input.setText("今晚好热闹");
        // Sending is expected to add the new comment as a second row and to clear the input.
        dialog.getView().findViewById(R.id.dialogs_comment_send).performClick();
        await(() -> list.getChildCount() == 2);
        assertEquals("今晚好热闹", ((TextView) list.getChildAt(1).findViewById(R.id.dialogs_comment_content)).getText().toString());
        assertEquals("", input.getText().toString());
    }

    /**
     * Each message content is cast to SendGiftMessage, so any other content type throws
     * ClassCastException.
     */
    private static String lines(List<Message> messages) {
        List<String> lines = new ArrayList<>();
        messages.forEach(m -> lines.add(((SendGiftMessage) m.getContent()).getContent()));
        return lines.toString();
    }

    /**
     * Opens the count popup and clicks its entry at index row; the popup is the latest PopupWindow
     * seen by the Robolectric application shadow, so it must be the one just opened.
     */
    private void count(View view, int row) {
        view.findViewById(R.id.dialogs_gift_count).performClick();
        ListView counts = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.chat_room_gift_number_lv);
        counts.performItemClick(null, row, row);
    }

    @Test
    public void giftSheetSendsToTheSeatedUsersOrToOneUser() throws Exception {
        Backend.start();
        SignIn.signIn(1001);
        // Joins chat room 1 before the sheet opens; the callbacks ignore the outcome.
        RongIMClient.getInstance().joinChatRoom("1", -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        // This sheet targets the seated users, and 5000 is passed to setDiamondNum before showing.
        SendGiftDialogFragment seats = SendGiftDialogFragment.newInstance(1);
        seats.setDiamondNum(5000);
        show(seats).setOnSendGiftListener(listener);
        View view = seats.getView();
        assertEquals("送给：月亮", ((TextView) view.findViewById(R.id.dialogs_gift_receivers)).getText().toString());
        ViewGroup grid = view.findViewById(R.id.room_currency_gift);
        // Four gifts are expected from the backend; child 2 is picked, then count row 1, which the
        // final summary shows as x10.
        await(() -> grid.getChildCount() == 4);
        grid.getChildAt(2).findViewById(R.id.llGiftRootItemLayout).performClick();
        count(view, 1);
        view.findViewById(R.id.dialogs_gift_send).performClick();
        ShadowLooper.idleMainLooper();
        // Sending is expected to close the sheet.
        assertNull(seats.getView());

        // This sheet targets the single user 1002, named 阿星; its count button is expected hidden,
        // and the send goes out as x1.
        SendGiftDialogFragment one = show(SendGiftDialogFragment.newInstance(1, "1002", "阿星"));
        one.setOnSendGiftListener(listener);
        view = one.getView();
        assertEquals(View.GONE, view.findViewById(R.id.dialogs_gift_count).getVisibility());
        view.findViewById(R.id.dialogs_gift_tab_backpack).performClick();
        // The backpack page is looked up by the tag f1 in the sheet's child fragment manager.
        ViewGroup backpack = one.getChildFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.room_currency_gift);
        await(() -> backpack.getChildCount() == 1);
        // No gift is tapped here, yet the summary names gift 2 棒棒糖, so the one backpack item must
        // be the default choice.
        view.findViewById(R.id.dialogs_gift_send).performClick();
        // Each send yields a single message: gift 3 x10 to the seats, then gift 2 to user 1002.
        assertEquals(List.of("3 跑车 x10 [小鱼 送给 月亮 跑车 x10]", "2 棒棒糖 to 1002 [小鱼 送给 阿星 棒棒糖 x1]"), told);
    }
}
