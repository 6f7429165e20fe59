package com.obvalor.base_library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.obvalor.base_library.R;

/**
 * Shows and hides the soft keyboard, and reports its height as it opens and closes.
 */
public class KeyboardUtils {

    public interface OnSoftInputChangedListener {
        /**
         * @param height the keyboard's height in pixels, 0 when it has closed
         */
        void onSoftInputChanged(int height);
    }

    /**
     * Made focusable first, since requestFocus does nothing on a view that is not; the keyboard
     * opens only for a focused view.
     */
    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        inputMethodManager(view.getContext()).showSoftInput(view, 0);
    }

    public static void hideSoftInput(View view) {
        // A view not attached to a window has no token, and nothing is hidden.
        inputMethodManager(view.getContext()).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view, the decor view's token stands for the whole window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    /**
     * Listens to the window's layouts and calls the listener each time the keyboard height
     * changes. A later registration on the same window replaces the earlier one.
     */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        final Window window = activity.getWindow();
        // Must run before setTag below, which would otherwise overwrite the only handle to the old
        // listener.
        unregisterSoftInputChangedListener(window);
        // Seeded with the current height, so registering while the keyboard is open fires no call.
        final int[] lastHeight = {softInputHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = softInputHeight(window);
            // Global layouts come often; only a change in height reaches the listener.
            if (height != lastHeight[0]) {
                lastHeight[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        View content = window.findViewById(android.R.id.content);
        // The listener stays until unregister, holding the window and the given listener.
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // The tag is the handle unregisterSoftInputChangedListener uses to find and remove it.
        content.setTag(R.id.baselib_soft_input_listener, layoutListener);
    }

    public static void unregisterSoftInputChangedListener(Window window) {
        View content = window.findViewById(android.R.id.content);
        Object layoutListener = content.getTag(R.id.baselib_soft_input_listener);
        if (layoutListener != null) {
            content.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) layoutListener);
            content.setTag(R.id.baselib_soft_input_listener, null);
        }
    }

    /**
     * The part of the window the visible frame leaves uncovered at the bottom; a gap no taller
     * than the navigation bar is not a keyboard.
     */
    private static int softInputHeight(Window window) {
        View decorView = window.getDecorView();
        Rect frame = new Rect();
        decorView.getWindowVisibleDisplayFrame(frame);
        // abs, so the gap counts the same whichever edge is lower. Decor bottom 2340 and frame
        // bottom 1500 give 840.
        int height = Math.abs(decorView.getBottom() - frame.bottom);
        Resources system = Resources.getSystem();
        // Looked up by name; if the platform has no such dimen the id is 0, taken as no navigation
        // bar.
        int navBarId = system.getIdentifier("navigation_bar_height", "dimen", "android");
        int navBarHeight = navBarId == 0 ? 0 : system.getDimensionPixelSize(navBarId);
        // A gap equal to the bar counts as closed: bar 126 and gap 126 give 0, gap 840 gives 840.
        return height > navBarHeight ? height : 0;
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
