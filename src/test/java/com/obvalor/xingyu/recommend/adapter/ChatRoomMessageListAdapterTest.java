/*
 * Renders three chat-room lines through ChatRoomMessageListAdapter: a text message with a sender,
 * a gift line from IMClient, and a second gift line given the welcome object name. It checks that
 * only the text line shows a sender name, that the welcome line has its own text colour, and that
 * tapping a line reports its position and object name.
 */
package com.obvalor.xingyu.recommend.adapter;

import android.view.View;
import android.widget.TextView;

import com.obvalor.xingyu.R;
import com.obvalor.xingyu.im.IMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomMessageListAdapterTest {

    @Test
    public void linesShowTheSenderOrTheSystemAndReportTaps() {
        TextMessage text = new TextMessage("大家好");
        text.setUserInfo(new UserInfo("1002", "阿星", null));
        // Gift lines carry the object name "room:gift", as the recorded taps show.
        Message gift = IMClient.getInstance().getSendGiftMessage("1", "送出 玫瑰 x1", "");
        Message welcome = IMClient.getInstance().getSendGiftMessage("1", "欢迎 小鱼 进入房间", "");
        // Only the object name changes, so the welcome styling and the name reported on tap depend
        // on that name alone.
        welcome.setObjectName("room:welcome");
        // Only the text content is wrapped with Message.obtain; the two gift lines are already
        // Messages.
        List<Message> messages = new ArrayList<>(List.of(Message.obtain("1", Conversation.ConversationType.CHATROOM, text), gift, welcome));
        ChatRoomMessageListAdapter adapter = new ChatRoomMessageListAdapter(messages);
        List<String> taps = new ArrayList<>();
        adapter.setOnChatMessageItemClickListener((position, message) -> taps.add(position + " " + message.getObjectName()));
        Rows rows = new Rows();
        // The adapter's rows are shown through Rows, so each line can then be read by position.
        rows.show(adapter, null);

        assertEquals("阿星: 大家好", rows.text(0, R.id.tvChatMessageName) + " " + rows.text(0, R.id.tvChatMessageContent));
        assertEquals("送出 玫瑰 x1", rows.text(1, R.id.tvChatMessageContent));
        // Gift and welcome lines hide the name view instead of leaving it empty.
        assertEquals(View.GONE, rows.visibility(1, R.id.tvChatMessageName));
        assertEquals(View.GONE, rows.visibility(2, R.id.tvChatMessageName));
        assertEquals("欢迎 小鱼 进入房间", rows.text(2, R.id.tvChatMessageContent));
        assertEquals(0xFFFFC53D, ((TextView) rows.row(2).findViewById(R.id.tvChatMessageContent)).getCurrentTextColor());
        rows.row(1).performClick();
        rows.row(2).performClick();
        assertEquals(List.of("1 room:gift", "2 room:welcome"), taps);
    }
}
