/*
 * Looks up the views of the edit-nickname screen and hands them to ActivityEditNickNameBinding as
 * typed fields. The static block gives each of thirteen view ids a slot from 1 to 13. mapBindings
 * fills those slots while it walks the inflated tree, and the private constructor casts each slot
 * to its widget type. After that only the dirty flag changes: invalidateAll sets it and schedules
 * a pass, and executeBindings clears it.
 */
package com.obvalor.xingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvalor.xingyu.R;

public class ActivityEditNickNameBindingImpl extends ActivityEditNickNameBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.editNickBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.llNickNameLayout, 4);
        sViewsWithIds.put(R.id.editNickName, 5);
        sViewsWithIds.put(R.id.rgUserGenderLayout, 6);
        sViewsWithIds.put(R.id.rbManOfGender, 7);
        sViewsWithIds.put(R.id.rbWomanOfGender, 8);
        sViewsWithIds.put(R.id.llSelectBirthday, 9);
        sViewsWithIds.put(R.id.rlBirthdayLayout, 10);
        sViewsWithIds.put(R.id.tvSelectBirthday, 11);
        sViewsWithIds.put(R.id.selectItemRecyclerView, 12);
        sViewsWithIds.put(R.id.tvNextStep, 13);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityEditNickNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the thirteen mapped ids plus the root at slot 0. The count must be larger than the
        // highest slot used, 13, or the array cannot hold that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityEditNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order. The first is slot 1 (editNickBack, cast to
        // TitleView) and the last is slot 2 (tvTitle). Each cast must match both its parameter
        // position in the parent and the slot given to that id in the static block.
        super(bindingComponent, root, 0,
                (com.obvalor.base_library.view.TitleView) bindings[1],
                (android.widget.EditText) bindings[5],
                (android.widget.LinearLayout) bindings[4],
                (android.widget.LinearLayout) bindings[9],
                (android.widget.RadioButton) bindings[7],
                (android.widget.RadioButton) bindings[8],
                (android.widget.RadioGroup) bindings[6],
                (android.widget.RelativeLayout) bindings[10],
                (androidx.recyclerview.widget.RecyclerView) bindings[12],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[2]);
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
        // Accepts any id and reports success. Nothing is stored, because no field here holds a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed to super is 0, so there are no watched fields and no change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirtyFlags = 0;
    }
}
