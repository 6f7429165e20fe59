/*
 * Wires the views of its layout to the fields of ActivityMyDiamondBinding. A static table maps
 * eleven view ids to slots 1 to 11 of the array that mapBindings fills, and slot 0 is the root
 * LinearLayout. The constructor casts each slot to its view type and hands it to the superclass.
 * No variables are bound, so a rebind only clears the dirty flag.
 */
package com.obvalor.xingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvalor.xingyu.R;

public class ActivityMyDiamondBindingImpl extends ActivityMyDiamondBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are indexes into the bindings array. Every value must stay
     * below the count of 12 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.ivDiamondImage, 2);
        sViewsWithIds.put(R.id.tvDiamondText, 3);
        sViewsWithIds.put(R.id.tvDiamondNumber, 4);
        sViewsWithIds.put(R.id.tvRechargeLeHitMessage, 5);
        sViewsWithIds.put(R.id.rechargeRecyclerView, 6);
        sViewsWithIds.put(R.id.llRechargeLayout, 7);
        sViewsWithIds.put(R.id.tvRechargeLeft, 8);
        sViewsWithIds.put(R.id.editRechargeMoney, 9);
        sViewsWithIds.put(R.id.tvRechargeConsultation, 10);
        sViewsWithIds.put(R.id.tvConfirmPayment, 11);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMyDiamondBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 plus the eleven ids in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMyDiamondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 9 (editRechargeMoney) comes first and slot 1 (titleView) fifth, so
        // changing the table means reindexing these casts.
        super(bindingComponent, root, 0,
                (android.widget.EditText) bindings[9],
                (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[7],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (com.obvalor.base_library.view.TitleView) bindings[1],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[8]);
        mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag used to locate the root; setRootTag then attaches this binding to
        // the root view.
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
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
