// Stand-in for SVGAPlayer's SVGAImageView. Draws nothing: a started animation steps through its
// frames on the main looper, reports each round's end as a repeat and loops until stopped; a stop
// reports the finish.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = this::step;
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private boolean animating;
    private int frame;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        if (videoItem == null) {
            return;
        }
        handler.removeCallbacks(step);
        animating = true;
        frame = 0;
        handler.postDelayed(step, 1000 / videoItem.fps);
    }

    public void stopAnimation(boolean clear) {
        handler.removeCallbacks(step);
        if (clear) {
            setImageDrawable(null);
        }
        if (animating) {
            animating = false;
            if (callback != null) {
                callback.onFinished();
            }
        }
    }

    // The next frame is posted first, so a callback that stops or restarts the animation wins.
    private void step() {
        int shown = ++frame;
        frame %= videoItem.frames;
        handler.postDelayed(step, 1000 / videoItem.fps);
        if (callback != null) {
            callback.onStep(shown, shown / (double) videoItem.frames);
            if (animating && frame == 0) {
                callback.onRepeat();
            }
        }
    }
}
