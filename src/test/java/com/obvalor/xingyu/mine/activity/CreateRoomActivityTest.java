/*
 * Drives the room-editing screen end to end as user 1001. It joins chat room "1" and collects
 * every received message, fetches room 1's data and opens the screen with it in mode 2, then
 * checks the prefilled name, category, description and mic switch. A blank name must be refused
 * with a toast while the screen stays open. A valid save must finish the screen, store the new
 * title and mic-free flag on the backend, and send an UpdateRoomMessage for room "1" to the chat
 * room.
 */
package com.obvalor.xingyu.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Switch;

import com.obvalor.xingyu.R;
import com.obvalor.xingyu.http.HttpRequest;
import com.obvalor.xingyu.im.IMClient;
import com.obvalor.xingyu.recommend.activity.ScreenTest;
import com.obvalor.xingyu.recommend.model.RoomDataInfo;
import com.obvalor.xingyu.rongIM.message.UpdateRoomMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class CreateRoomActivityTest extends ScreenTest {

    @Test
    public void editsTheRoomTellsItsMembersAndRefusesAnEmptyName() throws Exception {
        signIn(1001);
        // Synchronized because the receive listener and the test's own reads need not run on the
        // same thread.
        List<Message> received = Collections.synchronizedList(new ArrayList<>());
        // Custom message types are registered before any message arrives, so the final check can
        // match UpdateRoomMessage content by type.
        IMClient.registerMessageTypes();
        RongIM.setOnReceiveMessageListener((message, left) -> received.add(message));
        // Joining the room is what routes its messages to the listener above; success and error
        // are both ignored here.
        RongIMClient.getInstance().joinChatRoom("1", -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        // The room bean comes from the same request the app uses, so the screen opens with exactly
        // what the backend holds.
        RoomDataInfo.RoomBean room = this.<RoomDataInfo>get((owner, callBack) -> HttpRequest.getRoomDataInfo(owner, 1, callBack)).getRoom();
        CreateRoomActivity screen = open(CreateRoomActivity.class, context -> CreateRoomActivity.start(context, 2, room));
        EditText name = screen.findViewById(R.id.editRoomName);
        Switch micFree = screen.findViewById(R.id.ivWheatUpOrDown);
        assertEquals("欢乐聊天室", name.getText().toString());
        assertEquals("交友", text(screen.getWindow().getDecorView(), R.id.tvRoomCategory));
        assertEquals("欢迎来玩，文明聊天", text(screen.getWindow().getDecorView(), R.id.editRoomDesc));
        assertFalse(micFree.isChecked());

        // A name of only spaces must count as empty, so the same refusal toast is expected as for
        // no name at all.
        name.setText("  ");
        screen.findViewById(R.id.tvCreateRoom).performClick();
        await(() -> "请输入房间名称".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        // Cleared so that only messages caused by the successful save can satisfy the check at the
        // end.
        received.clear();
        name.setText("周末派对");
        micFree.setChecked(true);
        screen.findViewById(R.id.tvCreateRoom).performClick();
        // The save answers asynchronously, so the toast is read only after the screen has
        // finished.
        await(screen::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Read back from the backend rather than from the screen, proving the edit was stored.
        RoomDataInfo.RoomBean saved = this.<RoomDataInfo>get((owner, callBack) -> HttpRequest.getRoomDataInfo(owner, 1, callBack)).getRoom();
        assertEquals("周末派对", saved.getTitle());
        // A checked switch is stored as allowMicFree 1.
        assertEquals(1, saved.getAllowMicFree());
        assertTrue(received.stream().anyMatch(m -> m.getContent() instanceof UpdateRoomMessage
                && "1".equals(((UpdateRoomMessage) m.getContent()).getRoomId())));
    }
}
