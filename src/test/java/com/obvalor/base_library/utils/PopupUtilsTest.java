/*
 * Drives the two popups of the shared PopupUtils from a started Robolectric activity, finding each
 * shown window through the application shadow. Each test anchors its popup to a fresh content
 * view. Listener calls are written to reports, so each assertion compares the exact order of
 * callbacks.
 */
package com.obvalor.base_library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvalor.base_library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PopupUtilsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity and an
     * empty reports list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> reports = new ArrayList<>();

    /**
     * Sets a plain view as the content and runs the main looper, so the anchor is attached before
     * a popup is shown against it.
     */
    private View anchor() {
        View anchor = new View(activity);
        activity.setContentView(anchor);
        ShadowLooper.idleMainLooper();
        return anchor;
    }

    @Test
    public void panelReportsEachFlipOfAudioAndEffects() {
        // Audio starts on and effects off. The first audio tap reports false, the second flips it
        // back to true, and one effects tap reports true.
        PopupUtils.getInstance().showFunctionPopup(activity, anchor(), true, false, new PopupUtils.onPopupListener() {
            @Override
            public void onAudio(boolean flag) {
                reports.add("audio " + flag);
            }

            @Override
            public void onEffects(boolean flag) {
                reports.add("effects " + flag);
            }
        });
        View panel = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        panel.findViewById(R.id.chat_audio_icon).performClick();
        panel.findViewById(R.id.chat_audio_icon).performClick();
        panel.findViewById(R.id.chat_gift_effects).performClick();
        assertEquals(List.of("audio false", "audio true", "effects true"), reports);
    }

    @Test
    public void giftNumberPopupReportsTheChosenRowAndCloses() {
        PopupUtils.getInstance().showGiftNumberPopup(activity, anchor(), position -> reports.add("row " + position));
        PopupWindow window = shadowOf(activity.getApplication()).getLatestPopupWindow();
        // Idling lets the list lay out its rows before a child is read by index.
        ShadowLooper.idleMainLooper();
        ListView list = window.getContentView().findViewById(R.id.chat_room_gift_number_lv);
        TextView name = list.getChildAt(2).findViewById(R.id.chat_room_gift_number_name);
        assertEquals("六六大顺", name.getText().toString());
        // Clicking row 2 must report that position to the listener and dismiss the window.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals(List.of("row 2"), reports);
        assertFalse(window.isShowing());
    }
}
