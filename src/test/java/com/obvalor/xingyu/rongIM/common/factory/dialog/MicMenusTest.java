/*
 * Robolectric tests of two seat dialogs: one built from a seat and an array of labels, and one
 * profile card for a room user. Each test builds the dialog first, then sets its data and tap
 * callback, and only then shows it. Every reported tap goes into the shared taps list, so the
 * final assertion checks the order of all taps across dialogs.
 */
package com.obvalor.xingyu.rongIM.common.factory.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.obvalor.xingyu.R;
import com.obvalor.xingyu.rongIM.model.MicBean;
import com.obvalor.xingyu.room.bean.RoomUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MicMenusTest {
    /**
     * One set-up activity hosts every dialog the tests build.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<String> taps = new ArrayList<>();

    /**
     * Reads each row of the menu container as a TextView, in child order; the seat header row is
     * read the same way.
     */
    private static List<String> texts(ViewGroup rows) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.add(((TextView) rows.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    @Test
    public void seatMenuShowsTheGivenLabelsAndReportsTheTappedOne() {
        MicEnqueueDialogFactory factory = new MicEnqueueDialogFactory();
        // The seat's info.avatar value becomes the first row, so the expected rows begin with "月亮"
        // ahead of the labels.
        MicBean seat = new Gson().fromJson("{\"userId\":\"1003\",\"position\":4,\"info\":{\"avatar\":\"月亮\"}}", MicBean.class);
        // The null entries are left out of the rows: five labels give three label rows plus the
        // header.
        Dialog dialog = factory.buildDialog(activity, seat, new String[]{"关注", "打赏", null, "踢出房间", null});
        factory.setCallClick(taps::add);
        dialog.show();
        ViewGroup rows = dialog.findViewById(R.id.dialogs_menu_rows);
        assertEquals(List.of("月亮", "关注", "打赏", "踢出房间"), texts(rows));
        // Child 3 is "踢出房间" (header, 关注, 打赏, 踢出房间) and is reported; tapping the header at child 0
        // reports nothing.
        rows.getChildAt(3).performClick();
        rows.getChildAt(0).performClick();
        assertEquals(List.of("踢出房间"), taps);

        // Without a seat there is no header row, so the rows are just the two labels.
        Dialog empty = factory.buildDialog(activity, new String[]{"上麦", "锁麦"});
        empty.show();
        assertEquals(List.of("上麦", "锁麦"), texts(empty.findViewById(R.id.dialogs_menu_rows)));
        empty.findViewById(R.id.dialogs_menu_cancel).performClick();
        assertFalse(empty.isShowing());
    }

    @Test
    public void profileCardReportsEachActionAndCloses() {
        // With relation 1 the follow button reports "取消关注", and the empty status leaves the
        // signature line hidden.
        RoomUserInfo info = new Gson().fromJson("{\"relation\":1,\"status\":\"\"}", RoomUserInfo.class);
        // A fresh factory and dialog per button, so each click is checked to close its own dialog
        // while taps keep one entry per button, in array order.
        for (int id : new int[]{R.id.imgrel_follow, R.id.item_dialog_img, R.id.item_dialog_report, R.id.imgrel_chat, R.id.imgrel_reward}) {
            MicDialogFactory factory = new MicDialogFactory();
            Dialog dialog = factory.buildDialog(activity);
            factory.setRoomUserInfo(info);
            factory.setOnDialogButtonListClickListener(taps::add);
            dialog.show();
            assertEquals(View.GONE, dialog.findViewById(R.id.item_dialog_user_autograph).getVisibility());
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("取消关注", "主页", "举报", "聊天", "打赏"), taps);
    }
}
