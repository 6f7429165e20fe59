// Stand-in for the sign-in the app lacks: caches a user the backend stand-in knows, as signing in would.
package backend;

import com.obvalor.xingyu.rongIM.manager.CacheManager;

import io.rong.imlib.ChatServer;
import io.rong.imlib.RongIMClient;

public class SignIn {
    /** The owner of room 1. */
    public static final int DEFAULT_USER = 1001;

    /**
     * Needs Backend.start() first; every request then carries this user's token, and the IM client
     * is connected as this user.
     */
    public static void signIn(int userId) {
        Backend.User u = Backend.get().users.get(userId);
        CacheManager.getInstance().cacheUser(String.valueOf(u.id), u.token, u.nickname, u.picture, u.mobile);
        RongIMClient.connect(ChatServer.get().getToken(String.valueOf(u.id)), new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String imUserId) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }
}
