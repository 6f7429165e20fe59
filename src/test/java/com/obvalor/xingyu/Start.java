// The start command (README): the host's part, then the screen. It starts the backend stand-in,
// signs the user in, launches the manifest's launcher in Robolectric as a device would, prints the
// texts on the screen and writes a screenshot. No test: it asserts nothing.
package com.obvalor.xingyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.Backend;
import backend.SignIn;

/**
 * Native graphics mode makes draw paint real pixels into the bitmap, which the screenshot needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Runs this class through JUnitCore so it can be started as a program. Any failure prints its
     * stack trace, and the exit code is 1 on failure and 0 on success.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Backend.start();
        SignIn.signIn(SignIn.DEFAULT_USER);
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent is read from the manifest, so whichever activity is marked as the
        // launcher is started, not a fixed class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup takes the activity through create, start, resume and becoming visible, as a device
        // would on launch.
        Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // About one second of real time in 10 ms steps, with the main looper idled after each
        // step. Replies from background threads get posted and handled this way before the screen
        // is read.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View screen = main.getWindow().getDecorView();
        print(screen);
        // The bitmap takes the decor view's laid-out size. ARGB_8888 with PNG at quality 100 keeps
        // every pixel.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The system property screenshot overrides the output path. The default path is relative
        // to the working directory.
        File file = new File(System.getProperty("screenshot", "target/main-screen.png"));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
        Backend.stop();
    }

    /**
     * Prints the text of every shown TextView, depth-first in child order. A subtree is skipped
     * when its root is not shown, since isShown is false whenever the view or an ancestor is
     * hidden. Empty texts are left out.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
