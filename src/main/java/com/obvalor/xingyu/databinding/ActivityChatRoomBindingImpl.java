/*
 * Binds the chat room screen's view tree to typed fields without any data-binding expressions. At
 * construction, mapBindings scans the inflated views into a 73-slot array using the static
 * ID-to-slot table. The private constructor casts each slot and hands it to the superclass, then
 * tags the root and schedules a first pass. The dirty-flag methods share one long field under the
 * object's lock. Because there are no variables or observed fields, executeBindings only clears
 * that flag, and the views get their content from code that uses the public fields.
 */
package com.obvalor.xingyu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvalor.xingyu.R;

public class ActivityChatRoomBindingImpl extends ActivityChatRoomBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve into their
     * own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view ID gets a fixed slot in the bindings array, from 1 to 72; slot 0 is left for
        // the root. For example, R.id.room_lock maps to 7, so the view with that ID ends up in
        // bindings[7] and is cast to ImageView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_room_relative_layout, 1);
        sViewsWithIds.put(R.id.ivBackReturn, 2);
        sViewsWithIds.put(R.id.civUserHeadPhoto, 3);
        sViewsWithIds.put(R.id.tvFounderNickName, 4);
        sViewsWithIds.put(R.id.tvRoomNumber, 5);
        sViewsWithIds.put(R.id.tvPopularityValue, 6);
        sViewsWithIds.put(R.id.room_lock, 7);
        sViewsWithIds.put(R.id.tvAttention, 8);
        sViewsWithIds.put(R.id.ivUserList, 9);
        sViewsWithIds.put(R.id.ivRoomSetting, 10);
        sViewsWithIds.put(R.id.tvRoomNotice, 11);
        sViewsWithIds.put(R.id.tvRoomPlay, 12);
        sViewsWithIds.put(R.id.llHostLayout, 13);
        sViewsWithIds.put(R.id.civHostUserHeadImage, 14);
        sViewsWithIds.put(R.id.chat_host_tv, 15);
        sViewsWithIds.put(R.id.civGuestImage, 16);
        sViewsWithIds.put(R.id.tvGuest, 17);
        sViewsWithIds.put(R.id.chat_room_frag_layout, 18);
        sViewsWithIds.put(R.id.chat_mic_layout, 19);
        sViewsWithIds.put(R.id.chat_room_mp_mic_1, 20);
        sViewsWithIds.put(R.id.chat_room_mic_1, 21);
        sViewsWithIds.put(R.id.chat_room_mp_mic_2, 22);
        sViewsWithIds.put(R.id.chat_room_mic_2, 23);
        sViewsWithIds.put(R.id.chat_room_mp_mic_3, 24);
        sViewsWithIds.put(R.id.chat_room_mic_3, 25);
        sViewsWithIds.put(R.id.chat_room_mp_mic_4, 26);
        sViewsWithIds.put(R.id.chat_room_mic_4, 27);
        sViewsWithIds.put(R.id.chat_room_mp_mic_5, 28);
        sViewsWithIds.put(R.id.chat_room_mic_5, 29);
        sViewsWithIds.put(R.id.chat_room_mp_mic_6, 30);
        sViewsWithIds.put(R.id.chat_room_mic_6, 31);
        sViewsWithIds.put(R.id.chat_room_mp_mic_7, 32);
        sViewsWithIds.put(R.id.chat_room_mic_7, 33);
        sViewsWithIds.put(R.id.chat_room_mp_mic_8, 34);
        sViewsWithIds.put(R.id.chat_room_mic_8, 35);
        sViewsWithIds.put(R.id.AudienceRecyclerView, 36);
        sViewsWithIds.put(R.id.llReleaseBroadcastLayout, 37);
        sViewsWithIds.put(R.id.chatMessageRecyclerView, 38);
        sViewsWithIds.put(R.id.chat_room_new_message, 39);
        sViewsWithIds.put(R.id.char_send_layout, 40);
        sViewsWithIds.put(R.id.char_send_input, 41);
        sViewsWithIds.put(R.id.char_send_but, 42);
        sViewsWithIds.put(R.id.char_features_layout, 43);
        sViewsWithIds.put(R.id.chat_room_function, 44);
        sViewsWithIds.put(R.id.tvServeWheat, 45);
        sViewsWithIds.put(R.id.chat_wheat_icon, 46);
        sViewsWithIds.put(R.id.ivGiftPhoto, 47);
        sViewsWithIds.put(R.id.ivLetters, 48);
        sViewsWithIds.put(R.id.ivComment, 49);
        sViewsWithIds.put(R.id.ivEmoji, 50);
        sViewsWithIds.put(R.id.chat_gift_layout, 51);
        sViewsWithIds.put(R.id.chat_gift_image, 52);
        sViewsWithIds.put(R.id.chat_room_banner_frag_layout, 53);
        sViewsWithIds.put(R.id.chat_room_banner_layout, 54);
        sViewsWithIds.put(R.id.chat_room_banner_whole_layout, 55);
        sViewsWithIds.put(R.id.chat_room_banner_whole_personnel, 56);
        sViewsWithIds.put(R.id.chat_room_banner_whole_personnel_name, 57);
        sViewsWithIds.put(R.id.chat_room_banner_whole_room_name, 58);
        sViewsWithIds.put(R.id.chat_room_banner_whole_id, 59);
        sViewsWithIds.put(R.id.chat_room_banner_whole_gift_back, 60);
        sViewsWithIds.put(R.id.chat_room_banner_whole_gift, 61);
        sViewsWithIds.put(R.id.chat_room_banner_whole_number, 62);
        sViewsWithIds.put(R.id.chat_room_banner_single_layout, 63);
        sViewsWithIds.put(R.id.chat_room_banner_single_personnel, 64);
        sViewsWithIds.put(R.id.chat_room_banner_single_personnel_name, 65);
        sViewsWithIds.put(R.id.chat_room_banner_single_room_name, 66);
        sViewsWithIds.put(R.id.chat_room_banner_single_id, 67);
        sViewsWithIds.put(R.id.chat_room_banner_single_gift_back, 68);
        sViewsWithIds.put(R.id.chat_room_banner_single_gift, 69);
        sViewsWithIds.put(R.id.chat_room_banner_single_number, 70);
        sViewsWithIds.put(R.id.chat_room_banner_lottery_layout, 71);
        sViewsWithIds.put(R.id.chat_room_banner_lottery_number, 72);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The 73 passed to mapBindings is the array size: 72 ID-mapped views plus the root at slot 0.
     * A view whose ID is not in the table gets no slot.
     */
    public ActivityChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments go in the order the superclass constructor declares its fields, not in slot order.
     * The first argument is slot 36 (AudienceRecyclerView) and the next is slot 43, so a slot
     * renumbered in the table must also be moved here. The leading 0 is the count of observed
     * local fields.
     */
    private ActivityChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.EditText) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[52]
            , (android.widget.FrameLayout) bindings[51]
            , (com.obvalor.base_library.widget.MicTextLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.TextView) bindings[70]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[44]
            , (com.obvalor.base_library.widget.MicTextLayout) bindings[21]
            , (com.obvalor.base_library.widget.MicTextLayout) bindings[23]
            , (com.obvalor.base_library.widget.MicTextLayout) bindings[25]
            , (com.obvalor.base_library.widget.MicTextLayout) bindings[27]
            , (com.obvalor.base_library.widget.MicTextLayout) bindings[29]
            , (com.obvalor.base_library.widget.MicTextLayout) bindings[31]
            , (com.obvalor.base_library.widget.MicTextLayout) bindings[33]
            , (com.obvalor.base_library.widget.MicTextLayout) bindings[35]
            , (com.obvalor.base_library.widget.CustomDynamicAvatar) bindings[20]
            , (com.obvalor.base_library.widget.CustomDynamicAvatar) bindings[22]
            , (com.obvalor.base_library.widget.CustomDynamicAvatar) bindings[24]
            , (com.obvalor.base_library.widget.CustomDynamicAvatar) bindings[26]
            , (com.obvalor.base_library.widget.CustomDynamicAvatar) bindings[28]
            , (com.obvalor.base_library.widget.CustomDynamicAvatar) bindings[30]
            , (com.obvalor.base_library.widget.CustomDynamicAvatar) bindings[32]
            , (com.obvalor.base_library.widget.CustomDynamicAvatar) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[46]
            , (com.obvalor.base_library.widget.CustomDynamicAvatar) bindings[16]
            , (com.obvalor.base_library.widget.CustomDynamicAvatar) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.obvalor.base_library.widget.MicTextLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[45]
            );
        // Slot 0 always holds the root view, which is the RelativeLayout the scan started from.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the scan read from the root, so that setRootTag can then record this
        // binding on the same view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets a later bind or getBinding call on that
        // view return this object instead of building a new one.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so hasPendingBindings is true
        // straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses, since it has no variables that
                // would need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings rather than running it here, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The lock makes a flag set by invalidateAll on one
            // thread visible to a caller on another.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
