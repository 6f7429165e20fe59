/*
 * Calls HttpRequest against the backend started before each test, signed in as the default user,
 * and collects each callback's outcome in answers. A minimal lifecycle owner, moved to resumed,
 * gives the requests a live lifecycle. await polls in real time while idling the main looper, so
 * results posted from worker threads reach the callbacks.
 */
package com.obvalor.xingyu.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.obvalor.base_library.http.HttpCallBack;
import com.obvalor.xingyu.mine.model.MyWalletBalance;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.SignIn;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    private final List<Object> answers = new ArrayList<>();
    private final Owner owner = new Owner();

    /**
     * Holds only a registry, which starts initialized and is moved to resumed in signIn.
     */
    private static class Owner implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Before
    public void signIn() throws Exception {
        Backend.start();
        SignIn.signIn(SignIn.DEFAULT_USER);
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private <T> HttpCallBack<T> answer() {
        return new HttpCallBack<T>() {
            @Override
            public void onSuccess(T data) {
                // Data is kept only when it is delivered on the main thread. Otherwise the marker
                // off main is stored, so the assertion fails with a clear value.
                answers.add(Looper.myLooper() == Looper.getMainLooper() ? data : "off main");
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                // A failure is stored as code, a space and the message, so it can be compared with
                // one string.
                answers.add(errorCode + " " + errorMsg);
            }
        };
    }

    /**
     * Waits up to 500 steps of 10 ms, about five seconds, idling the main looper each time, then
     * takes the oldest answer. If no answer came, remove throws IndexOutOfBoundsException and the
     * test fails.
     */
    private Object await() throws InterruptedException {
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answers.remove(0);
    }

    @Test
    public void answersForTheSignedInUserOnTheMainThread() throws Exception {
        HttpRequest.getMyWalletBalance(owner, answer());
        // The default user is expected to hold 5000 diamonds.
        assertEquals(5000, ((MyWalletBalance) await()).getDiamondNum());
    }

    @Test
    public void failuresGiveTheBackendsCodeAndMessage() throws Exception {
        // Room 99 is not known to the backend, which answers with its own 404 code and message.
        HttpRequest.getRoomDataInfo(owner, 99, answer());
        assertEquals("404 房间不存在", await());

        // With the backend stopped the request cannot connect, and the client reports code -1 with
        // its own message.
        Backend.stop();
        HttpRequest.getRoomDataInfo(owner, 1, answer());
        assertEquals("-1 网络连接失败", await());
    }
}
