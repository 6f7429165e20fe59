/*
 * Concrete binding for the masonry-details layout. mapBindings walks the root view into a
 * four-slot array: slot 0 is the root LinearLayout and slots 1 to 3 hold the title, tab strip and
 * pager. The private constructor casts each slot into the superclass fields. There are no
 * variables or expressions, so mDirtyFlags is the only changing state; it is read and written
 * under the object's lock, set by invalidateAll and cleared by executeBindings.
 */
package com.obvalor.xingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvalor.xingyu.R;

public class ActivityMasonryDetailsBindingImpl extends ActivityMasonryDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slot 0 belongs to the root, so the ids take slots 1 to 3; for example, R.id.viewPager
        // maps to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.slidingTabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    /**
     * Starts with all bits set, so the binding reports pending work until the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public ActivityMasonryDetailsBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 4 is the root slot plus three id'd views, so it must exceed the largest slot number, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMasonryDetailsBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @Nullable Object[] bindings
    ) {
        // Arguments follow the superclass order, not slot order: slidingTabLayout is slot 2 but
        // passed first, and titleView is slot 1 but passed second.
        super(bindingComponent, root, 0, ((com.flyco.tablayout.SlidingTabLayout) bindings[2]), ((com.obvalor.base_library.view.TitleView) bindings[1]), ((com.obvalor.base_library.view.NoScrollViewPager) bindings[3]));
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);

        // Records this binding on root so that a lookup from the view returns this instance.
        setRootTag(root);

        // Requests the first rebind, so executeBindings runs once before the layout is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing can mark this binding dirty through a field change.
        return false;
    }

    // The layout has no binding expressions, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
