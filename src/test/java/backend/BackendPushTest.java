package backend;

import com.google.gson.Gson;
import com.obvalor.xingyu.im.IMClient;
import com.obvalor.xingyu.rongIM.message.CharmValueMessage;
import com.obvalor.xingyu.rongIM.message.RoomPwdMsg;
import com.obvalor.xingyu.rongIM.message.RoomWelcome;
import com.obvalor.xingyu.rongIM.message.SendGiftListMessage;
import com.obvalor.xingyu.rongIM.model.MicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.ChatRoomKVNotiMessage;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BackendPushTest {
    private final List<Message> received = Collections.synchronizedList(new ArrayList<>());

    @Test
    public void changesReachTheRoomDecoded() throws IOException {
        Backend.start();
        IMClient.registerMessageTypes();
        RongIMClient.setOnReceiveMessageListener((message, left) -> received.add(message));
        SignIn.signIn(1001);
        RongIMClient.getInstance().joinChatRoom("1", -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        assertEquals("欢迎 小鱼 进入房间", ((RoomWelcome) only().getContent()).getMsg());

        call("room/password?roomId=1&password=1234", 1001);
        RoomPwdMsg pwd = (RoomPwdMsg) only().getContent();
        assertEquals("1", pwd.getRoomId());
        assertEquals(1, pwd.getExistPwd());

        call("mic/apply?roomId=1&position=3", 1002);
        ChatRoomKVNotiMessage seat = (ChatRoomKVNotiMessage) received.get(0).getContent();
        MicBean bean = new Gson().fromJson(seat.getValue(), MicBean.class);
        assertEquals("position_3", seat.getKey());
        assertEquals("1002", bean.getUserId());
        assertEquals("阿星", bean.getInfo().getAvatar());
        assertEquals("{\"speaking\":1}", ((ChatRoomKVNotiMessage) received.get(1).getContent()).getValue());
        received.clear();

        call("gift/sendOne?roomId=1&giftId=2&userId=1003", 1001);
        CharmValueMessage charm = (CharmValueMessage) received.get(0).getContent();
        assertEquals("2", charm.getPosition());
        assertEquals("530", charm.getValue());
        assertEquals(List.of("小鱼 送给 月亮 棒棒糖 x1"), ((SendGiftListMessage) received.get(1).getContent()).getList());
    }

    private Message only() {
        assertEquals(1, received.size());
        return received.remove(0);
    }

    private void call(String path, int userId) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + Backend.PORT + "/" + path).openConnection();
        connection.setRequestProperty("token", "token-" + userId);
        assertEquals(200, connection.getResponseCode());
        connection.getInputStream().close();
    }
}
