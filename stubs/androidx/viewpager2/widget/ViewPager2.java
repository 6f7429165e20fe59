// Stand-in for androidx.viewpager2.widget.ViewPager2: shows the current page of its
// FragmentStateAdapter, the others kept but hidden (no swiping).
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;


public class ViewPager2 extends FrameLayout {
    private FragmentStateAdapter mAdapter;
    private int mCurrentItem;

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        removeAllViews();
        mAdapter = adapter;
        mCurrentItem = -1; // no page selected yet
        if (adapter != null) {
            adapter.attachTo(this);
        }
        setCurrentItem(0, false);
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored here, whereas the real ViewPager2 animates the change when it is
     * true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getItemCount() - 1));
        View page = mAdapter.getPage(item);
        // Other pages are set GONE instead of being scrolled out of view.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == page ? VISIBLE : GONE);
        }
        mCurrentItem = item;
    }

    public int getCurrentItem() {
        return Math.max(0, mCurrentItem);
    }

}
