/*
 * Concrete binding for the logout-account layout. mapBindings fills a five-slot array from the
 * root view: slot 0 is the root LinearLayout and slots 1 to 4 come from sViewsWithIds. The private
 * constructor casts those slots into the superclass fields. With no variables or expressions, the
 * only state is mDirtyFlags, guarded by the object's lock; invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it.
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

public class ActivityLogoutAccountBindingImpl extends ActivityLogoutAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slot numbers start at 1 because slot 0 holds the root; for example,
        // R.id.tvOriginalMobile maps to slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOriginalMobile, 1);
        sViewsWithIds.put(R.id.editVerificationCode, 2);
        sViewsWithIds.put(R.id.tvGetVerificationCode, 3);
        sViewsWithIds.put(R.id.tvApplyLogout, 4);
    }

    /**
     * All bits set, so the binding reads as pending until the constructor's invalidateAll sets it
     * to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public ActivityLogoutAccountBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 5 is the root slot plus four id'd views, so it must stay above the largest slot number,
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLogoutAccountBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @Nullable Object[] bindings
    ) {
        // Arguments follow the superclass parameter order: editVerificationCode (slot 2) comes
        // first, and tvOriginalMobile (slot 1) comes last.
        super(bindingComponent, root, 0, ((android.widget.EditText) bindings[2]), ((android.widget.TextView) bindings[4]), ((android.widget.TextView) bindings[3]), ((android.widget.TextView) bindings[1]));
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
        // The layout declares no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
