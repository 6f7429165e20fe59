// Stand-in for SmartRefreshLayout 1.x: a layout around one list. Pulling down past 60dp while
// the list is at its top refreshes, pulling up at its bottom loads more; a spinner shows until
// the matching finish call, and no new pull starts meanwhile.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final ProgressBar spinner;
    private OnRefreshLoadMoreListener listener;
    private float downY;
    // Gravity.TOP while refreshing, Gravity.BOTTOM while loading more, 0 when idle.
    private int busyEdge;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spinner = new ProgressBar(context);
        spinner.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public RefreshLayout finishRefresh() {
        finish(Gravity.TOP);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        finish(Gravity.BOTTOM);
        return this;
    }

    private void finish(int edge) {
        if (busyEdge == edge) {
            busyEdge = 0;
            spinner.setVisibility(GONE);
        }
    }

    /**
     * Content never moves with the finger here, unlike the real layout, which drags list and
     * header during the pull.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        super.dispatchTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float pulled = (event.getY() - downY) / getResources().getDisplayMetrics().density;
            View list = getChildAt(0);
            if (pulled > 60 && !list.canScrollVertically(-1)) {
                start(Gravity.TOP);
            } else if (pulled < -60 && !list.canScrollVertically(1)) {
                start(Gravity.BOTTOM);
            }
        }
        return true;
    }

    private void start(int edge) {
        if (busyEdge != 0) {
            return;
        }
        busyEdge = edge;
        ((LayoutParams) spinner.getLayoutParams()).gravity = edge | Gravity.CENTER_HORIZONTAL;
        spinner.setVisibility(VISIBLE);
        spinner.requestLayout();
        if (listener != null) {
            if (edge == Gravity.TOP) {
                listener.onRefresh(this);
            } else {
                listener.onLoadMore(this);
            }
        }
    }
}
