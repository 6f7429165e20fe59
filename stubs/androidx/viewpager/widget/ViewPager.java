// Stand-in for androidx.viewpager.widget.ViewPager: keeps the adapter's pages within the
// offscreen limit of the current one made, and shows the current one (no swiping).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class ViewPager extends FrameLayout {
    private final Map<Integer, Object> mItems = new TreeMap<>();
    private PagerAdapter mAdapter;
    private int mCurItem;
    /**
     * The limit stays 1 because this stub has no setOffscreenPageLimit, unlike ViewPager, where
     * the limit can be raised.
     */
    private int mOffscreenPageLimit = 1;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.mViewPager = null;
            mAdapter.startUpdate(this);
            for (Map.Entry<Integer, Object> item : mItems.entrySet()) {
                mAdapter.destroyItem(this, item.getKey(), item.getValue());
            }
            mAdapter.finishUpdate(this);
            mItems.clear();
        }
        mAdapter = adapter;
        mCurItem = 0;
        if (adapter != null) {
            adapter.mViewPager = this;
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and the page switches at once, whereas ViewPager animates the move
     * when smoothScroll is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        if (item != mCurItem) {
            mCurItem = item;
            populate();
        }
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    void dataSetChanged() {
        mAdapter.startUpdate(this);
        for (Iterator<Map.Entry<Integer, Object>> it = mItems.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Object> item = it.next();
            if (mAdapter.getItemPosition(item.getValue()) == PagerAdapter.POSITION_NONE) {
                mAdapter.destroyItem(this, item.getKey(), item.getValue());
                it.remove();
            }
        }
        mAdapter.finishUpdate(this);
        mCurItem = Math.max(0, Math.min(mCurItem, mAdapter.getCount() - 1));
        populate();
    }

    private void populate() {
        int count = mAdapter.getCount();
        mAdapter.startUpdate(this);
        for (Iterator<Map.Entry<Integer, Object>> it = mItems.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Object> item = it.next();
            if (item.getKey() >= count || Math.abs(item.getKey() - mCurItem) > mOffscreenPageLimit) {
                mAdapter.destroyItem(this, item.getKey(), item.getValue());
                it.remove();
            }
        }
        for (int i = Math.max(0, mCurItem - mOffscreenPageLimit);
                i < count && i <= mCurItem + mOffscreenPageLimit; i++) {
            if (!mItems.containsKey(i)) {
                mItems.put(i, mAdapter.instantiateItem(this, i));
            }
        }
        if (mItems.containsKey(mCurItem)) {
            mAdapter.setPrimaryItem(this, mCurItem, mItems.get(mCurItem));
        }
        mAdapter.finishUpdate(this);
        for (int i = 0; i < getChildCount(); i++) {
            showIfCurrent(getChildAt(i));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showIfCurrent(child);
    }

    private void showIfCurrent(View child) {
        if (mAdapter != null) {
            Object current = mItems.get(mCurItem);
            // Only the current page's view stays visible and the rest become GONE, whereas
            // ViewPager leaves page visibility alone and lays the pages out side by side.
            child.setVisibility(current != null && mAdapter.isViewFromObject(child, current) ? VISIBLE : GONE);
        }
    }
}
