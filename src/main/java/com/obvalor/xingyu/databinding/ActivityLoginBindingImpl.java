/*
 * Concrete login-layout binding that locates views by id through a static slot table. The public
 * constructor has mapBindings walk the root view and fill a 25-slot array: slot 0 is the root
 * ConstraintLayout and slots 1 to 24 are the views with ids. The private constructor then casts
 * each slot into the superclass fields. The layout has no variables or expressions, so the only
 * changing state is mDirtyFlags: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's lock.
 */
package com.obvalor.xingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvalor.xingyu.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so
        // numbering starts at 1; for example R.id.editMobileNumber maps to 10, so bindings[10]
        // becomes the editMobileNumber field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.llPhoneOrPasswordLoginLayout, 2);
        sViewsWithIds.put(R.id.rlSMSLoginLayout, 3);
        sViewsWithIds.put(R.id.tvSMSLogin, 4);
        sViewsWithIds.put(R.id.ivSMSBottomView, 5);
        sViewsWithIds.put(R.id.rlPasswordLayout, 6);
        sViewsWithIds.put(R.id.tvPasswordLogin, 7);
        sViewsWithIds.put(R.id.ivPasswordBottomView, 8);
        sViewsWithIds.put(R.id.llPhoneLayout, 9);
        sViewsWithIds.put(R.id.editMobileNumber, 10);
        sViewsWithIds.put(R.id.editVerificationCode, 11);
        sViewsWithIds.put(R.id.tvGetVerificationCode, 12);
        sViewsWithIds.put(R.id.llPasswordLayout, 13);
        sViewsWithIds.put(R.id.editPhoneNumber, 14);
        sViewsWithIds.put(R.id.editPassword, 15);
        sViewsWithIds.put(R.id.ivPasswordClose, 16);
        sViewsWithIds.put(R.id.tvForgetPassword, 17);
        sViewsWithIds.put(R.id.tvLogin, 18);
        sViewsWithIds.put(R.id.tvOneClickLogin, 19);
        sViewsWithIds.put(R.id.ivLoginLeftTag, 20);
        sViewsWithIds.put(R.id.ivWeChatLogin, 21);
        sViewsWithIds.put(R.id.ivQQLogin, 22);
        sViewsWithIds.put(R.id.login_user_agreement, 23);
        sViewsWithIds.put(R.id.login_privacy_agreement, 24);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows this to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityLoginBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // 25 is the root slot plus the 24 slots in sViewsWithIds, so it must stay above the
        // largest slot number, 24, or the array indexing below fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @Nullable Object[] bindings
    ) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // editPassword is slot 15 but the second view argument, and titleView is slot 1 but the
        // eighteenth. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, ((android.widget.EditText) bindings[10]), ((android.widget.EditText) bindings[15]), ((android.widget.EditText) bindings[14]), ((android.widget.EditText) bindings[11]), ((android.widget.ImageView) bindings[20]), ((android.widget.ImageView) bindings[8]), ((android.widget.ImageView) bindings[16]), ((android.widget.ImageView) bindings[22]), ((android.widget.ImageView) bindings[5]), ((android.widget.ImageView) bindings[21]), ((android.widget.LinearLayout) bindings[13]), ((android.widget.LinearLayout) bindings[9]), ((android.widget.LinearLayout) bindings[2]), ((android.widget.TextView) bindings[24]), ((android.widget.TextView) bindings[23]), ((android.widget.RelativeLayout) bindings[6]), ((android.widget.RelativeLayout) bindings[3]), ((com.obvalor.base_library.view.TitleView) bindings[1]), ((android.widget.TextView) bindings[17]), ((android.widget.TextView) bindings[12]), ((android.widget.TextView) bindings[18]), ((android.widget.TextView) bindings[19]), ((android.widget.TextView) bindings[7]), ((android.widget.TextView) bindings[4]));
        this.rootLayout = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Clears the root's tag; setRootTag then records this binding on root so that a later
        // lookup from the view returns this instance.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Marks the binding dirty and requests a rebind, so executeBindings runs once before the
        // layout is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags holds this object's lock, so a rebind on another thread
        // cannot interleave with this write.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind was requested and executeBindings has not yet
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and every variable id reports
     * success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so no change ever marks the binding dirty.
     */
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
