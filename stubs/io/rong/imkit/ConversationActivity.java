// Stand-in for the RongCloud IM kit's conversation screen, opened by
// rong://<package>/conversation/private?targetId=..&title=..: the private conversation with targetId
// (its history, then what arrives) and a text input that sends through RongIMClient.
package io.rong.imkit;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

public class ConversationActivity extends Activity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String targetId;
    private String title;
    private LinearLayout lines;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        targetId = uri.getQueryParameter("targetId");
        title = uri.getQueryParameter("title");
        setTitle(title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(this);
        header.setText(title);
        root.addView(header);
        ScrollView scroll = new ScrollView(this);
        lines = new LinearLayout(this);
        lines.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(lines);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        EditText input = new EditText(this);
        root.addView(input);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> send(input));
        root.addView(send);
        setContentView(root);
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 50,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        for (int i = messages.size() - 1; i >= 0; i--) {
                            show(messages.get(i));
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        RongIM.conversation = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (RongIM.conversation == this) {
            RongIM.conversation = null;
        }
    }

    void onReceived(Message message) {
        if (message.getConversationType() == Conversation.ConversationType.PRIVATE
                && targetId.equals(message.getTargetId())) {
            handler.post(() -> show(message));
        }
    }

    private void send(EditText input) {
        String text = input.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        RongIMClient.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, targetId, new TextMessage(text),
                null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        input.setText("");
                        show(message);
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        Toast.makeText(ConversationActivity.this, "发送失败 " + errorCode.getValue(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Every message not sent by the current user is labelled with the conversation title, and any
     * content but text shows only its object name in brackets, whereas the real kit draws each
     * message type with the sender's own name and portrait.
     */
    private void show(Message message) {
        String who = message.getSenderUserId() != null
                && message.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId()) ? "我" : title;
        String text = message.getContent() instanceof TextMessage
                ? ((TextMessage) message.getContent()).getContent() : "[" + message.getObjectName() + "]";
        TextView line = new TextView(this);
        line.setText(who + ": " + text);
        lines.addView(line);
    }
}
