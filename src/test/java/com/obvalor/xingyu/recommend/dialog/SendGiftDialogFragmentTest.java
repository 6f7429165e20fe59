package com.obvalor.xingyu.recommend.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obvalor.xingyu.R;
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
public class SendGiftDialogFragmentTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final List<String> sent = new ArrayList<>();
    private final OnSendGiftListener listener = new OnSendGiftListener() {
        @Override
        public void onSendGift(int giftId, String giftName, String count, List<Message> giftMessages) {
            sent.add(giftId + " " + giftName + " x" + count + " " + lines(giftMessages));
        }

        @Override
        public void onSendGiftSingle(int giftId, String giftName, String userId, List<Message> giftMessages) {
            sent.add(giftId + " " + giftName + " to " + userId + " " + lines(giftMessages));
        }
    };

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static String lines(List<Message> messages) {
        List<String> lines = new ArrayList<>();
        messages.forEach(m -> lines.add(((SendGiftMessage) m.getContent()).getContent()));
        return lines.toString();
    }

    private static ViewGroup grid(View page) throws InterruptedException {
        ViewGroup grid = page.findViewById(R.id.room_currency_gift);
        BooleanSupplier loaded = () -> grid.getChildCount() > 0;
        for (int i = 0; i < 500 && !loaded.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(loaded.getAsBoolean());
        return grid;
    }

    private SendGiftDialogFragment show(SendGiftDialogFragment dialog, int diamonds) {
        dialog.setDiamondNum(diamonds);
        dialog.show(activity.getSupportFragmentManager(), "gift");
        ShadowLooper.idleMainLooper();
        dialog.setOnSendGiftListener(listener);
        return dialog;
    }

    private void count(View view, int row) {
        view.findViewById(R.id.dialogs_gift_count).performClick();
        ListView counts = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.chat_room_gift_number_lv);
        counts.performItemClick(null, row, row);
    }

    @Test
    public void giftSheetSendsToTheSeatedUsersWithinTheBalanceOrToOneUser() throws Exception {
        Backend.start();
        SignIn.signIn(1001);
        RongIMClient.getInstance().joinChatRoom("1", -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        SendGiftDialogFragment seats = show(SendGiftDialogFragment.newInstance(1), 5000);
        View view = seats.getView();
        assertEquals("送给：月亮", ((TextView) view.findViewById(R.id.dialogs_gift_receivers)).getText().toString());
        grid(view).getChildAt(2).findViewById(R.id.llGiftRootItemLayout).performClick();
        count(view, 1);
        view.findViewById(R.id.dialogs_gift_send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        count(view, 0);
        view.findViewById(R.id.dialogs_gift_send).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(seats.getDialog());

        SendGiftDialogFragment one = show(SendGiftDialogFragment.newInstance(1, "1002", "阿星"), 0);
        view = one.getView();
        assertEquals(View.GONE, view.findViewById(R.id.dialogs_gift_count).getVisibility());
        view.findViewById(R.id.dialogs_gift_tab_backpack).performClick();
        grid(one.getChildFragmentManager().findFragmentByTag("f1").getView());
        view.findViewById(R.id.dialogs_gift_send).performClick();
        assertEquals(List.of("3 跑车 x1 [小鱼 送给 月亮 跑车 x1]", "2 棒棒糖 to 1002 [小鱼 送给 阿星 棒棒糖 x1]"), sent);
    }
}
