// Stand-in for androidx.recyclerview.widget.RecyclerView: creates and binds a holder for every item
// of its adapter and lays their views out as children, in lines and spans set by its LayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private boolean mRebuilding;
    private boolean mRebuildAgain;
    private int mPendingScroll = NO_POSITION;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerViews.remove(this);
        }
        for (ViewHolder holder : mHolders) {
            holder.mPosition = NO_POSITION;
        }
        mHolders.clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerViews.add(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void scrollToPosition(int position) {
        mPendingScroll = position;
        requestLayout();
    }

    public void smoothScrollToPosition(int position) {
        if (position < 0) {
            throw new IllegalArgumentException("Invalid target position");
        }
        // No animation runs in this stub: the jump is the same as scrollToPosition, where the
        // library scrolls smoothly to the item.
        scrollToPosition(position);
    }

    // Holders are kept by position and rebound; one whose view type changed is created anew.
    @SuppressWarnings("unchecked")
    void rebuild() {
        if (mRebuilding) {
            mRebuildAgain = true;
            return;
        }
        mRebuilding = true;
        do {
            mRebuildAgain = false;
            removeAllViews();
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            // Every item gets a bound holder and a child view whether it is on screen or not; the
            // library binds only the items its LayoutManager lays out in view, plus a few extra,
            // and recycles the rest through a pool.
            for (int i = 0; i < count; i++) {
                int type = mAdapter.getItemViewType(i);
                ViewHolder holder = i < mHolders.size() ? mHolders.get(i) : null;
                if (holder == null || holder.mItemViewType != type) {
                    if (holder != null) {
                        holder.mPosition = NO_POSITION;
                    }
                    holder = mAdapter.createViewHolder(this, type);
                    if (i < mHolders.size()) {
                        mHolders.set(i, holder);
                    } else {
                        mHolders.add(holder);
                    }
                }
                mAdapter.bindViewHolder(holder, i);
                addView(holder.itemView);
            }
            while (mHolders.size() > count) {
                mHolders.remove(mHolders.size() - 1).mPosition = NO_POSITION;
            }
        } while (mRebuildAgain);
        mRebuilding = false;
        requestLayout();
        invalidate();
    }

    private boolean vertical() {
        return mLayout == null || mLayout.mOrientation == VERTICAL;
    }

    private int span() {
        return mLayout == null ? 1 : mLayout.mSpanCount;
    }

    private static int childSpec(int cell, boolean limited, int margins, int size, boolean scrolling) {
        if (size >= 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        if (scrolling || !limited) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        int avail = Math.max(0, cell - margins);
        return MeasureSpec.makeMeasureSpec(avail, size == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = vertical();
        int span = span();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int crossPad = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPad = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        boolean limited = MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED;
        int cell = (MeasureSpec.getSize(crossSpec) - crossPad) / span;
        int main = 0, line = 0, maxCross = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int h = lp.topMargin + lp.bottomMargin, w = lp.leftMargin + lp.rightMargin;
            if (vertical) {
                child.measure(childSpec(cell, limited, w, lp.width, false), childSpec(0, false, h, lp.height, true));
            } else {
                child.measure(childSpec(0, false, w, lp.width, true), childSpec(cell, limited, h, lp.height, false));
            }
            line = Math.max(line, vertical ? child.getMeasuredHeight() + h : child.getMeasuredWidth() + w);
            maxCross = Math.max(maxCross, vertical ? child.getMeasuredWidth() + w : child.getMeasuredHeight() + h);
            if (i % span == span - 1 || i == getChildCount() - 1) {
                main += line;
                line = 0;
            }
        }
        int crossSize = resolveSize(maxCross * span + crossPad, crossSpec);
        int mainSize = resolveSize(main + mainPad, vertical ? heightSpec : widthSpec);
        setMeasuredDimension(vertical ? crossSize : mainSize, vertical ? mainSize : crossSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = vertical();
        int span = span();
        int cell = vertical ? (r - l - getPaddingLeft() - getPaddingRight()) / span
                : (b - t - getPaddingTop() - getPaddingBottom()) / span;
        int main = vertical ? getPaddingTop() : getPaddingLeft();
        int line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cross = i % span * cell;
            int x = vertical ? getPaddingLeft() + cross + lp.leftMargin : main + lp.leftMargin;
            int y = vertical ? main + lp.topMargin : getPaddingTop() + cross + lp.topMargin;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            line = Math.max(line, vertical ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            if (i % span == span - 1 || i == getChildCount() - 1) {
                main += line;
                line = 0;
            }
        }
        if (mPendingScroll != NO_POSITION && mPendingScroll < getChildCount()) {
            View target = getChildAt(mPendingScroll);
            if (vertical) {
                int max = Math.max(0, main + getPaddingBottom() - (b - t));
                scrollTo(0, Math.min(max, Math.max(0, target.getTop() - getPaddingTop())));
            } else {
                int max = Math.max(0, main + getPaddingRight() - (r - l));
                scrollTo(Math.min(max, Math.max(0, target.getLeft() - getPaddingLeft())), 0);
            }
        }
        mPendingScroll = NO_POSITION;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children get plain MarginLayoutParams in this stub; the library uses
        // RecyclerView.LayoutParams, made by the LayoutManager.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public abstract static class LayoutManager {
        int mOrientation = VERTICAL;
        int mSpanCount = 1;
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        @Deprecated
        public final int getPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> mRecyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            onBindViewHolder(holder, position);
        }

        public final void notifyDataSetChanged() {
            // Holders are rebuilt and rebound at once here; the library only marks them invalid
            // and rebinds them in its next layout pass.
            for (RecyclerView view : new ArrayList<>(mRecyclerViews)) {
                view.rebuild();
            }
        }
    }
}
