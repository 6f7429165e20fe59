package com.obvalor.base_library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list on a ViewPager2 page: a sideways drag stays with the list while the list can still
 * scroll that way, and goes to the pager otherwise.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    private float startX, startY;

    public RecyclerViewAtViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Claims the gesture at once, so the pager cannot take it before the drag's
                // direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                // Measured from the down point. A leftward drag (dx < 0) asks whether the list can
                // scroll right (1). A mostly vertical drag goes by vertical scrolling.
                boolean keep = Math.abs(dx) > Math.abs(dy) ? canScrollHorizontally(dx < 0 ? 1 : -1)
                        : canScrollVertically(dy < 0 ? 1 : -1);
                // false lets the pager intercept; once it does, this list receives ACTION_CANCEL.
                getParent().requestDisallowInterceptTouchEvent(keep);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
