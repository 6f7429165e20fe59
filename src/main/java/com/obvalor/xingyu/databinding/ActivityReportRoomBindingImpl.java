/*
 * Fills ActivityReportRoomBinding's view fields from the activity_report_room view tree. The
 * static table maps five view ids to slots 1 to 5 of the array mapBindings returns, slot 0 being
 * the root LinearLayout, and the constructor casts each slot to its type. No variables are bound,
 * so rebinding just clears the dirty flag.
 */
package com.obvalor.xingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvalor.xingyu.R;

public class ActivityReportRoomBindingImpl extends ActivityReportRoomBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array. Each value must stay below the
     * count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.civUserHeadPhoto, 1);
        sViewsWithIds.put(R.id.tvReportName, 2);
        sViewsWithIds.put(R.id.tvReportInfo, 3);
        sViewsWithIds.put(R.id.reportRecyclerView, 4);
        sViewsWithIds.put(R.id.tvSubmitReport, 5);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityReportRoomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityReportRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. Slots 1, 4, 3, 2 and 5
        // become civUserHeadPhoto, reportRecyclerView, tvReportInfo, tvReportName and
        // tvSubmitReport.
        super(bindingComponent, root, 0,
                (de.hdodenhof.circleimageview.CircleImageView) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[5]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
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
