/*
 * The dialog is built in two steps: the constructor only creates it, and createLoadingDialog fills
 * the layout and starts the animation. It returns the dialog so show() can be chained, and
 * stopAnimator halts the ring.
 */
package com.obvalor.base_library.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.obvalor.base_library.R;

/**
 * A loading dialog: a turning ring above a line of text.
 */
public class LoadProgressDialog extends Dialog {
    private ObjectAnimator animator;

    public LoadProgressDialog(Context context) {
        super(context);
    }

    /**
     * Lays out this dialog with the given text and starts the ring turning.
     */
    public LoadProgressDialog createLoadingDialog(String text) {
        setContentView(R.layout.baselib_load_progress_dialog);
        // The transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A tap outside does not dismiss it, but the back key still cancels it, since the dialog
        // stays cancelable.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.baselib_loading_text)).setText(text);
        View image = findViewById(R.id.baselib_loading_image);
        // One full turn every 1000ms at constant speed, repeated until stopAnimator cancels it.
        animator = ObjectAnimator.ofFloat(image, View.ROTATION, 0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        return this;
    }

    public void stopAnimator() {
        // Null until createLoadingDialog has run, in which case this does nothing.
        if (animator != null) {
            animator.cancel();
        }
    }
}
