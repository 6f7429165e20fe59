/*
 * Fills the create-room binding's fourteen view fields from a single scan of the view tree. The
 * static table gives each view ID a slot, mapBindings fills a 15-slot array, and the private
 * constructor casts the slots into the superclass's parameter order. After it tags the root and
 * schedules a pass, the dirty flag is the only state, and executeBindings just clears it.
 */
package com.obvalor.xingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvalor.xingyu.R;

public class ActivityCreateRoomBindingImpl extends ActivityCreateRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 follow the order of the views in the layout, from the title at 1 to the
        // create button at 14, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_room_title, 1);
        sViewsWithIds.put(R.id.rvRoomBackground, 2);
        sViewsWithIds.put(R.id.tvRoomHeadHit, 3);
        sViewsWithIds.put(R.id.editRoomName, 4);
        sViewsWithIds.put(R.id.tvRoomCategory, 5);
        sViewsWithIds.put(R.id.editRoomDesc, 6);
        sViewsWithIds.put(R.id.tvTextDescNumber, 7);
        sViewsWithIds.put(R.id.roomBgRecyclerView, 8);
        sViewsWithIds.put(R.id.clWheatUpOrDownLayout, 9);
        sViewsWithIds.put(R.id.ivWheatUpOrDown, 10);
        sViewsWithIds.put(R.id.tvRoomIdLeft, 11);
        sViewsWithIds.put(R.id.tvRoomIdCode, 12);
        sViewsWithIds.put(R.id.ivRefreshRoomID, 13);
        sViewsWithIds.put(R.id.tvCreateRoom, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: fourteen mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCreateRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the slots here follows the superclass parameters. For example, the first
        // argument is slot 9 (R.id.clWheatUpOrDownLayout) cast to ConstraintLayout, and the fourth
        // is slot 4 (R.id.editRoomName), so the table and this list have to change together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.obvalor.base_library.view.TitleView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Switch) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // The root that the scan started from is a LinearLayout and always sits in slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the root is tagged so that the pass it requests belongs to a fully built
        // binding.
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
        boolean variableSet = true;
            // Ignores the id and value and reports true, because the layout has no variables to
            // store.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a pass is resetting the flag, since no expressions are bound here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
