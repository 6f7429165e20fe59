/*
 * Binds the activity_broadcast_dating tree to its typed parent. The static table maps the
 * RecyclerView id to slot 1. The constructor reads slot 0 as the root and slot 1 as
 * broadcastRecyclerView, then records itself on the root and schedules one rebind. There are no
 * variables or observed fields, so a rebind only resets the dirty flag.
 */
package com.obvalor.xingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvalor.xingyu.R;

public class ActivityBroadcastDatingBindingImpl extends ActivityBroadcastDatingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.broadcastRecyclerView, 1);
    }
    private final LinearLayout mboundView0;
    /**
     * Every bit is set at start, so a pending binding is reported until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityBroadcastDatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers slot 0 for the root plus the one id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityBroadcastDatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirtyFlags = 1L;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirtyFlags = 0;
    }
}
