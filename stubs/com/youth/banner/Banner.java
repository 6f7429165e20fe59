// Stand-in for youth Banner: shows one page of its adapter at a time and turns to the next every
// 3 seconds on the main looper, back to the first after the last; each page is created and bound
// anew, so it follows the adapter's current items.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

public class Banner extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = this::next;
    private BannerAdapter adapter;
    private int current;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;
        show(0);
        schedule();
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(turn);
    }

    private void next() {
        show(current + 1);
        schedule();
    }

    private void schedule() {
        handler.removeCallbacks(turn);
        if (adapter != null && adapter.getItemCount() > 1) {
            handler.postDelayed(turn, 3000);
        }
    }

    /**
     * Pages are rebuilt on each turn and cannot be swiped, unlike the real banner, which pages by
     * swipe.
     */
    @SuppressWarnings("unchecked")
    private void show(int position) {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count == 0) {
            return;
        }
        current = position % count;
        RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(current));
        adapter.bindViewHolder(holder, current);
        addView(holder.itemView);
    }
}
