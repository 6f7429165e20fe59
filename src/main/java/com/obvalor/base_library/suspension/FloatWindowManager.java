/*
 * One shared instance owns at most one overlay view at a time. addBallView inflates and attaches
 * it, and removeBallView detaches it. The setRoom calls fill the view only while it is attached
 * and do nothing otherwise. Taps go to the listener stored at the moment of the tap, so
 * setListener works whether it is called before or after the ball is added.
 */
package com.obvalor.base_library.suspension;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalor.base_library.R;
import com.obvalor.base_library.utils.DpUtils;
import com.obvalor.base_library.utils.GlideUtils;

/**
 * The floating ball of a minimised room: an overlay window above every screen of the app with
 * the room's picture and name. Tapping it asks to go back into the room, its close control to
 * leave the room.
 */
public class FloatWindowManager {

    public interface onSuspensionListener {
        void onBack();

        void onClick();
    }

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static FloatWindowManager instance;
    private WindowManager windowManager;
    /**
     * Non-null exactly while the overlay is attached; every method that touches the view checks it
     * first.
     */
    private View ballView;
    private onSuspensionListener listener;
    private String roomId;

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            instance = new FloatWindowManager();
        }
        return instance;
    }

    public void addBallView(Context context) {
        // A second add while the ball is shown does nothing, so the overlay is never attached
        // twice.
        if (ballView != null) {
            return;
        }
        // The application context is used so the overlay and its window manager do not keep the
        // calling activity alive after it finishes.
        Context app = context.getApplicationContext();
        windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        ballView = LayoutInflater.from(app).inflate(R.layout.baselib_float_ball, null);
        ballView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        ballView.findViewById(R.id.baselib_ball_close).setOnClickListener(v -> {
            if (listener != null) {
                listener.onBack();
            }
        });
        // From Android O on, app overlays need TYPE_APPLICATION_OVERLAY, while older versions use
        // TYPE_PHONE. FLAG_NOT_FOCUSABLE keeps key input and focus with the app's own window
        // underneath. Adding this window needs the draw-over-other-apps permission; without it,
        // addView throws.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.BOTTOM;
        // With BOTTOM gravity, y is the distance up from the screen's bottom edge: 120dp, which is
        // 360px at density 3.
        params.y = DpUtils.dip2px(app, 120);
        windowManager.addView(ballView, params);
    }

    public void removeBallView(Context context) {
        if (ballView != null) {
            windowManager.removeView(ballView);
            // Cleared so that a later addBallView builds and attaches a new view.
            ballView = null;
        }
    }

    public void setRoomIcon(String roomIcon) {
        if (ballView != null) {
            // Goes through GlideUtils, so a bare key is resolved against the image server and
            // drawn circle-cropped.
            GlideUtils.loadCircleIcon(ballView.getContext(), roomIcon, (ImageView) ballView.findViewById(R.id.baselib_ball_icon));
        }
    }

    public void setRoomName(String roomName) {
        if (ballView != null) {
            ((TextView) ballView.findViewById(R.id.baselib_ball_name)).setText(roomName);
        }
    }

    /**
     * Shows the number with an "ID:" prefix, so "1024" reads as "ID:1024".
     */
    public void setRoomNo(String roomNo) {
        if (ballView != null) {
            ((TextView) ballView.findViewById(R.id.baselib_ball_no)).setText("ID:" + roomNo);
        }
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setListener(onSuspensionListener listener) {
        this.listener = listener;
    }
}
