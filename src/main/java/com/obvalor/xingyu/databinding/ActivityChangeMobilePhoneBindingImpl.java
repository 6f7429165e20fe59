/*
 * Concrete binding for the activity_change_mobile_phone layout. Its constructor finds the root
 * LinearLayout and the six views that have ids in a single mapBindings pass and hands them to the
 * abstract parent. No variables or observed fields are kept (the local field count is 0), so
 * setVariable and onFieldChange change nothing and executeBindings only clears mDirtyFlags.
 * invalidateAll and hasPendingBindings write and read the same flags under the object's lock.
 */
package com.obvalor.xingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvalor.xingyu.R;

public class ActivityChangeMobilePhoneBindingImpl extends ActivityChangeMobilePhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these slots
        // start at 1, and mapBindings is asked for 7 slots: the root plus six views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvHitMessageText, 1);
        sViewsWithIds.put(R.id.tvOriginalMobile, 2);
        sViewsWithIds.put(R.id.editMobilePhone, 3);
        sViewsWithIds.put(R.id.editVerificationCode, 4);
        sViewsWithIds.put(R.id.tvGetVerificationCode, 5);
        sViewsWithIds.put(R.id.tvNextStep, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChangeMobilePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangeMobilePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must agree with sViewsWithIds. For example, tvHitMessageText is slot 1, so
        // bindings[1] goes in the fourth view position, the position the parent constructor gives
        // to tvHitMessageText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag left on the root LinearLayout once mapping has used it; setRootTag
        // then stores this binding on root so a later bind call can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Hands any nonzero value to hasPendingBindings as pending, so one bit is enough
                // here.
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
        // Returns true for every id and stores nothing, because this binding holds no variable
        // fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs pushing to the views, so the pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
