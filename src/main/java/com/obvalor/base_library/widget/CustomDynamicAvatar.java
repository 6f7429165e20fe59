/*
 * All views come from one inflated layout, and the public methods only show, hide or animate them.
 * The lock and closed-mic overlays are toggled independently, except that unLockMic clears both. A
 * single AnimatorSet drives the speaking ring and is non-null only while it runs, so startSpeak
 * and stopSpeak can be called repeatedly and in any order.
 */
package com.obvalor.base_library.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvalor.base_library.R;

/**
 * A seat: the user's round picture, the charm value under it, the locked-seat and closed-mic
 * overlays, and a ring that pulses while the seat's user speaks.
 */
public class CustomDynamicAvatar extends FrameLayout {
    private final ImageView userImg;
    private final View speakRing;
    private final View lockView;
    private final View banView;
    private final TextView charmView;
    private AnimatorSet speakAnimator;

    public CustomDynamicAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the seat consume touches even when no click listener is attached.
        setClickable(true);
        // Inflating with this as the root puts the layout's views inside the seat, where the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.baselib_custom_dynamic_avatar, this);
        userImg = findViewById(R.id.baselib_avatar_image);
        speakRing = findViewById(R.id.baselib_avatar_speak);
        lockView = findViewById(R.id.baselib_avatar_lock);
        banView = findViewById(R.id.baselib_avatar_ban);
        charmView = findViewById(R.id.baselib_avatar_charm);
    }

    public ImageView getUserImg() {
        return userImg;
    }

    public void charmSwitch(boolean show) {
        // GONE also frees the space the charm line takes in the layout.
        charmView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setCharm(String charm) {
        charmView.setText(charm);
    }

    public void lockMic() {
        lockView.setVisibility(VISIBLE);
    }

    /** An open seat: neither locked nor with a closed mic left from its last user. */
    public void unLockMic() {
        lockView.setVisibility(GONE);
        banView.setVisibility(GONE);
    }

    public void banMic() {
        banView.setVisibility(VISIBLE);
    }

    public void unBanMic() {
        banView.setVisibility(GONE);
    }

    public void startSpeak() {
        // Already pulsing; building a second set would stack another animation on the same ring.
        if (speakAnimator != null) {
            return;
        }
        speakRing.setVisibility(VISIBLE);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(speakRing, View.SCALE_X, 0.8f, 1.1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(speakRing, View.SCALE_Y, 0.8f, 1.1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(speakRing, View.ALPHA, 1f, 0f);
        // Each animator repeats on its own, so the set never ends by itself and runs until
        // stopSpeak cancels it.
        for (ObjectAnimator animator : new ObjectAnimator[]{scaleX, scaleY, alpha}) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        speakAnimator = new AnimatorSet();
        speakAnimator.playTogether(scaleX, scaleY, alpha);
        // Applies to all three children: in each 800ms pulse the ring grows from 0.8 to 1.1 scale
        // while fading from opaque to clear.
        speakAnimator.setDuration(800);
        speakAnimator.start();
    }

    public void stopSpeak() {
        if (speakAnimator != null) {
            speakAnimator.cancel();
            // Cleared so the next startSpeak builds a new set.
            speakAnimator = null;
        }
        // Hides the ring even if no animation was running.
        speakRing.setVisibility(GONE);
    }
}
