/*
 * Looks up the nineteen named views of the homepage layout and passes them to
 * ActivityHomepageBinding. The static block assigns the ids slots 1 to 19. mapBindings fills those
 * slots plus the root at slot 0, and the private constructor casts each slot to its widget type,
 * among them a CircleImageView, a FlowLayout, a RecyclerView and a Banner. After construction only
 * mDirtyFlags changes: invalidateAll sets it to 1 and executeBindings clears it.
 */
package com.obvalor.xingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvalor.xingyu.R;

public class ActivityHomepageBindingImpl extends ActivityHomepageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clTopView, 1);
        sViewsWithIds.put(R.id.userHomeBanner, 2);
        sViewsWithIds.put(R.id.ivBackReturn, 3);
        sViewsWithIds.put(R.id.ivEditPersonal, 4);
        sViewsWithIds.put(R.id.civUserHeadPhoto, 5);
        sViewsWithIds.put(R.id.tvUserNickName, 6);
        sViewsWithIds.put(R.id.tvUserSex, 7);
        sViewsWithIds.put(R.id.ivUserLevel, 8);
        sViewsWithIds.put(R.id.ivUserKnight, 9);
        sViewsWithIds.put(R.id.tvUserMuNumber, 10);
        sViewsWithIds.put(R.id.tvUserOnlineStatus, 11);
        sViewsWithIds.put(R.id.tvIsLiving, 12);
        sViewsWithIds.put(R.id.tvUserSignText, 13);
        sViewsWithIds.put(R.id.tvInterestText, 14);
        sViewsWithIds.put(R.id.flInterestTagsLayout, 15);
        sViewsWithIds.put(R.id.homePageRecyclerView, 16);
        sViewsWithIds.put(R.id.llBottomAttentionLayout, 17);
        sViewsWithIds.put(R.id.tvAttention, 18);
        sViewsWithIds.put(R.id.tvChatWith, 19);
    }
    private final LinearLayout mboundView0;
    /**
     * -1 sets every bit, so a rebind is reported as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomepageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 20 is the nineteen mapped ids plus the root. It must stay larger than the highest slot,
        // 19, used for tvChatWith.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments do not follow slot order. The first is slot 5 (civUserHeadPhoto) and the
        // last is slot 2 (userHomeBanner). Moving a slot number in the static block means updating
        // the matching index here.
        super(bindingComponent, root, 0,
                (de.hdodenhof.circleimageview.CircleImageView) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (com.google.android.material.internal.FlowLayout) bindings[15],
                (androidx.recyclerview.widget.RecyclerView) bindings[16],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[4],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[8],
                (android.widget.LinearLayout) bindings[17],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[13],
                (com.youth.banner.Banner) bindings[2]);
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
        // Returns true for any id without storing anything, because no variable field exists.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirtyFlags = 0;
    }
}
