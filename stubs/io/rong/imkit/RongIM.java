// Stand-in for the RongCloud IM kit's RongIM: takes the app's receive listener and also feeds the open
// conversation screen.
package io.rong.imkit;

import io.rong.imlib.RongIMClient;

public class RongIM {
    private static RongIMClient.OnReceiveMessageListener listener;
    static volatile ConversationActivity conversation;

    static {
        RongIMClient.setOnReceiveMessageListener((message, left) -> {
            ConversationActivity screen = conversation;
            if (screen != null) {
                screen.onReceived(message);
            }
            RongIMClient.OnReceiveMessageListener app = listener;
            return app != null && app.onReceived(message, left);
        });
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        RongIM.listener = listener;
    }
}
