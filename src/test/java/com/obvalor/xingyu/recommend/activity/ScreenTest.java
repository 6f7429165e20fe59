/*
 * Runs each screen test under Robolectric against a local backend. signIn starts the backend,
 * signs the user in and builds a plain AppCompatActivity, room, which is then the context every
 * screen is started from and the lifecycle owner of every request. open lets a start helper run on
 * room and builds the activity from the intent it recorded; get sends a request and waits for its
 * answer. await pumps the main looper until a condition holds, and rows and text read lists and
 * labels. signIn must come before open or get, and the backend is stopped after every test.
 */
package com.obvalor.xingyu.recommend.activity;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.base_library.http.HttpCallBack;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.Backend;
import backend.SignIn;

/** Screens started as the room starts them, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    /**
     * Null until signIn, so open and get work only after it.
     */
    protected AppCompatActivity room;

    protected void signIn(int userId) throws Exception {
        Backend.start();
        SignIn.signIn(userId);
        // Built after sign-in, so screens started from it and requests owned by it run as the
        // signed-in user.
        room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** The screen that start asked the room to start, set up. */
    protected <T extends Activity> T open(Class<T> type, Consumer<Context> start) {
        // Under Robolectric, startActivity only records the intent; getNextStartedActivity takes
        // it back so the screen can be built and set up.
        start.accept(room);
        return Robolectric.buildActivity(type, shadowOf(room).getNextStartedActivity()).setup().get();
    }

    /** Runs the main looper until done: the backend answers on its own thread. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of a 10 ms sleep then a looper idle, so at least five seconds; a
        // condition already true returns without waiting.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling runs tasks posted to the main thread, such as answers handed over from the
            // backend's thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition still does not hold when the rounds run out.
        assertTrue(done.getAsBoolean());
    }

    /** What a request answers the room. */
    protected <T> T get(BiConsumer<LifecycleOwner, HttpCallBack<T>> request) throws InterruptedException {
        // The list doubles as the done flag: get returns once the callback adds to it, and a
        // failure answer fails the test with its message.
        List<T> answer = new ArrayList<>();
        request.accept(room, new HttpCallBack<T>() {
            @Override
            public void onSuccess(T data) {
                answer.add(data);
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                fail(errorMsg);
            }
        });
        await(() -> !answer.isEmpty());
        // Only the first answer is returned.
        return answer.get(0);
    }

    protected static String text(View view, int id) {
        // The id must name a TextView inside view, or the cast or the call fails.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list's rows once it shows count of them. */
    protected static List<View> rows(RecyclerView list, int count) throws InterruptedException {
        // Waits for exactly count rows, so too many fails as surely as too few, and a count of 0
        // waits for an empty list.
        await(() -> list.getChildCount() == count);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }
}
