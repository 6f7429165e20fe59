/*
 * Hands the help and feedback layout's title view and six section containers to typed fields. The
 * layout has no variables, so a binding pass only zeroes the dirty flag. mapBindings fills eight
 * slots from the inflated tree, the private constructor reorders them into the superclass fields,
 * and invalidateAll schedules the first pass.
 */
package com.obvalor.xingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvalor.base_library.view.TitleView;
import com.obvalor.xingyu.R;

public class ActivityHelpOrFeedbackBindingImpl extends ActivityHelpOrFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of these puts, titleView 1 through clXWGFLayout 7, while
        // slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.clCZGMLayout, 2);
        sViewsWithIds.put(R.id.clTXXZLayout, 3);
        sViewsWithIds.put(R.id.clGHJSLayout, 4);
        sViewsWithIds.put(R.id.clSQGZLayout, 5);
        sViewsWithIds.put(R.id.clXXFBLayout, 6);
        sViewsWithIds.put(R.id.clXWGFLayout, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHelpOrFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHelpOrFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its containers in name order, so slots are picked out of sequence:
        // clGHJSLayout is slot 4, clTXXZLayout is slot 3, and titleView from slot 1 comes last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (TitleView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is not kept, and the method answers true
        // whatever id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so no change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
