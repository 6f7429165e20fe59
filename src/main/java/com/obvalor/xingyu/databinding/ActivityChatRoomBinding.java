/*
 * Declares typed references to the views of the activity_chat_room layout, along with the static
 * factories that inflate that layout or attach a binding to an existing view of it. The fields
 * cover a message list and an audience list, a text input row, a gift view, two parallel banner
 * groups, numbered seat views, and header images and texts. All fields are public, final and set
 * once in the protected constructor, so a subclass has to supply every view when it is built. The
 * inflate overloads end in ViewDataBinding.inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind, both with R.layout.activity_chat_room; the overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.obvalor.xingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.base_library.widget.CustomDynamicAvatar;
import com.obvalor.base_library.widget.MicTextLayout;
import com.obvalor.xingyu.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Being abstract, the class can only be instantiated through a subclass. Callers normally get an
 * instance from inflate or bind, and the result is typed as this class.
 */
public abstract class ActivityChatRoomBinding extends ViewDataBinding {
    /**
     * The field name starts with an uppercase letter and must be referenced exactly as spelled.
     * This class sets no adapter or layout manager on either RecyclerView, and a RecyclerView
     * without them lays out no items.
     */
    @NonNull
    public final RecyclerView AudienceRecyclerView;

    /**
     * The three charSend fields and charFeaturesLayout use the prefix char, not chat, so a search
     * for chatSend will not find them.
     */
    @NonNull
    public final LinearLayout charFeaturesLayout;

    @NonNull
    public final TextView charSendBut;

    @NonNull
    public final EditText charSendInput;

    @NonNull
    public final LinearLayout charSendLayout;

    @NonNull
    public final SVGAImageView chatGiftImage;

    @NonNull
    public final FrameLayout chatGiftLayout;

    /**
     * Despite the Tv suffix, this field is typed as MicTextLayout, the same type as chatRoomMic1
     * to chatRoomMic8 and tvGuest. Callers compile against that type, not against TextView.
     */
    @NonNull
    public final MicTextLayout chatHostTv;

    @NonNull
    public final RecyclerView chatMessageRecyclerView;

    @NonNull
    public final LinearLayout chatMicLayout;

    @NonNull
    public final FrameLayout chatRoomBannerFragLayout;

    @NonNull
    public final LinearLayout chatRoomBannerLayout;

    /**
     * The lottery banner has only a container and one number text, unlike the Single and Whole
     * groups below.
     */
    @NonNull
    public final RelativeLayout chatRoomBannerLotteryLayout;

    @NonNull
    public final TextView chatRoomBannerLotteryNumber;

    /**
     * The Single banner group declares Gift, GiftBack, Id, Layout, Number, Personnel,
     * PersonnelName and RoomName. The Whole group declares the same eight names with the same view
     * types, so code written for one group maps one-to-one onto the other.
     */
    @NonNull
    public final ImageView chatRoomBannerSingleGift;

    @NonNull
    public final ImageView chatRoomBannerSingleGiftBack;

    @NonNull
    public final TextView chatRoomBannerSingleId;

    @NonNull
    public final RelativeLayout chatRoomBannerSingleLayout;

    @NonNull
    public final TextView chatRoomBannerSingleNumber;

    @NonNull
    public final ImageView chatRoomBannerSinglePersonnel;

    @NonNull
    public final TextView chatRoomBannerSinglePersonnelName;

    @NonNull
    public final TextView chatRoomBannerSingleRoomName;

    /**
     * Whole group members: same names and types as the Single group above, with Whole in place of
     * Single.
     */
    @NonNull
    public final ImageView chatRoomBannerWholeGift;

    @NonNull
    public final ImageView chatRoomBannerWholeGiftBack;

    @NonNull
    public final TextView chatRoomBannerWholeId;

    @NonNull
    public final RelativeLayout chatRoomBannerWholeLayout;

    @NonNull
    public final TextView chatRoomBannerWholeNumber;

    @NonNull
    public final ImageView chatRoomBannerWholePersonnel;

    @NonNull
    public final TextView chatRoomBannerWholePersonnelName;

    @NonNull
    public final TextView chatRoomBannerWholeRoomName;

    @NonNull
    public final FrameLayout chatRoomFragLayout;

    @NonNull
    public final ImageView chatRoomFunction;

    /**
     * Numbered 1 to 8 with the same numbering as chatRoomMpMic1 to chatRoomMpMic8, so seat n has
     * one MicTextLayout here and one CustomDynamicAvatar there.
     */
    @NonNull
    public final MicTextLayout chatRoomMic1;

    @NonNull
    public final MicTextLayout chatRoomMic2;

    @NonNull
    public final MicTextLayout chatRoomMic3;

    @NonNull
    public final MicTextLayout chatRoomMic4;

    @NonNull
    public final MicTextLayout chatRoomMic5;

    @NonNull
    public final MicTextLayout chatRoomMic6;

    @NonNull
    public final MicTextLayout chatRoomMic7;

    @NonNull
    public final MicTextLayout chatRoomMic8;

    /**
     * Avatar counterparts of chatRoomMic1 to chatRoomMic8, matched by the trailing number.
     */
    @NonNull
    public final CustomDynamicAvatar chatRoomMpMic1;

    @NonNull
    public final CustomDynamicAvatar chatRoomMpMic2;

    @NonNull
    public final CustomDynamicAvatar chatRoomMpMic3;

    @NonNull
    public final CustomDynamicAvatar chatRoomMpMic4;

    @NonNull
    public final CustomDynamicAvatar chatRoomMpMic5;

    @NonNull
    public final CustomDynamicAvatar chatRoomMpMic6;

    @NonNull
    public final CustomDynamicAvatar chatRoomMpMic7;

    @NonNull
    public final CustomDynamicAvatar chatRoomMpMic8;

    @NonNull
    public final TextView chatRoomNewMessage;

    @NonNull
    public final RelativeLayout chatRoomRelativeLayout;

    @NonNull
    public final ImageView chatWheatIcon;

    /**
     * All three civ fields share a prefix but not a type: civGuestImage and civHostUserHeadImage
     * are CustomDynamicAvatar, while civUserHeadPhoto is a CircleImageView.
     */
    @NonNull
    public final CustomDynamicAvatar civGuestImage;

    @NonNull
    public final CustomDynamicAvatar civHostUserHeadImage;

    /**
     * Declared with its fully qualified class name, since the file does not import this type.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civUserHeadPhoto;

    @NonNull
    public final ImageView ivBackReturn;

    @NonNull
    public final ImageView ivComment;

    @NonNull
    public final ImageView ivEmoji;

    @NonNull
    public final ImageView ivGiftPhoto;

    @NonNull
    public final ImageView ivLetters;

    @NonNull
    public final ImageView ivRoomSetting;

    @NonNull
    public final ImageView ivUserList;

    @NonNull
    public final LinearLayout llHostLayout;

    @NonNull
    public final LinearLayout llReleaseBroadcastLayout;

    @NonNull
    public final ImageView roomLock;

    /**
     * Despite the tv prefix, this field is an ImageView, so TextView methods such as setText are
     * not available on it.
     */
    @NonNull
    public final ImageView tvAttention;

    @NonNull
    public final TextView tvFounderNickName;

    /**
     * Typed as MicTextLayout rather than TextView, like chatHostTv.
     */
    @NonNull
    public final MicTextLayout tvGuest;

    @NonNull
    public final TextView tvPopularityValue;

    @NonNull
    public final TextView tvRoomNotice;

    @NonNull
    public final TextView tvRoomNumber;

    @NonNull
    public final TextView tvRoomPlay;

    @NonNull
    public final TextView tvServeWheat;

    /**
     * Parameters follow the field names sorted by character code, with uppercase before lowercase,
     * which is why AudienceRecyclerView comes first. A subclass must pass the views in this order.
     * Long runs share one type, such as the eight MicTextLayout and eight CustomDynamicAvatar
     * parameters, so two views swapped within a run still compile but bind the wrong seats.
     */
    protected ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView AudienceRecyclerView, LinearLayout charFeaturesLayout, TextView charSendBut,
        EditText charSendInput, LinearLayout charSendLayout, SVGAImageView chatGiftImage,
        FrameLayout chatGiftLayout, MicTextLayout chatHostTv, RecyclerView chatMessageRecyclerView,
        LinearLayout chatMicLayout, FrameLayout chatRoomBannerFragLayout,
        LinearLayout chatRoomBannerLayout, RelativeLayout chatRoomBannerLotteryLayout,
        TextView chatRoomBannerLotteryNumber, ImageView chatRoomBannerSingleGift,
        ImageView chatRoomBannerSingleGiftBack, TextView chatRoomBannerSingleId,
        RelativeLayout chatRoomBannerSingleLayout, TextView chatRoomBannerSingleNumber,
        ImageView chatRoomBannerSinglePersonnel, TextView chatRoomBannerSinglePersonnelName,
        TextView chatRoomBannerSingleRoomName, ImageView chatRoomBannerWholeGift,
        ImageView chatRoomBannerWholeGiftBack, TextView chatRoomBannerWholeId,
        RelativeLayout chatRoomBannerWholeLayout, TextView chatRoomBannerWholeNumber,
        ImageView chatRoomBannerWholePersonnel, TextView chatRoomBannerWholePersonnelName,
        TextView chatRoomBannerWholeRoomName, FrameLayout chatRoomFragLayout,
        ImageView chatRoomFunction, MicTextLayout chatRoomMic1, MicTextLayout chatRoomMic2,
        MicTextLayout chatRoomMic3, MicTextLayout chatRoomMic4, MicTextLayout chatRoomMic5,
        MicTextLayout chatRoomMic6, MicTextLayout chatRoomMic7, MicTextLayout chatRoomMic8,
        CustomDynamicAvatar chatRoomMpMic1, CustomDynamicAvatar chatRoomMpMic2,
        CustomDynamicAvatar chatRoomMpMic3, CustomDynamicAvatar chatRoomMpMic4,
        CustomDynamicAvatar chatRoomMpMic5, CustomDynamicAvatar chatRoomMpMic6,
        CustomDynamicAvatar chatRoomMpMic7, CustomDynamicAvatar chatRoomMpMic8,
        TextView chatRoomNewMessage, RelativeLayout chatRoomRelativeLayout,
        ImageView chatWheatIcon, CustomDynamicAvatar civGuestImage,
        CustomDynamicAvatar civHostUserHeadImage,
        de.hdodenhof.circleimageview.CircleImageView civUserHeadPhoto, ImageView ivBackReturn,
        ImageView ivComment, ImageView ivEmoji, ImageView ivGiftPhoto, ImageView ivLetters,
        ImageView ivRoomSetting, ImageView ivUserList, LinearLayout llHostLayout,
        LinearLayout llReleaseBroadcastLayout, ImageView roomLock, ImageView tvAttention,
        TextView tvFounderNickName, MicTextLayout tvGuest, TextView tvPopularityValue,
        TextView tvRoomNotice, TextView tvRoomNumber, TextView tvRoomPlay, TextView tvServeWheat) {
        // The local field count goes straight to ViewDataBinding, which sizes its tracking of
        // observable fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final, so this is the only place the references are set. Replacing a view
        // later means inflating or binding again.
        this.AudienceRecyclerView = AudienceRecyclerView;
        this.charFeaturesLayout = charFeaturesLayout;
        this.charSendBut = charSendBut;
        this.charSendInput = charSendInput;
        this.charSendLayout = charSendLayout;
        this.chatGiftImage = chatGiftImage;
        this.chatGiftLayout = chatGiftLayout;
        this.chatHostTv = chatHostTv;
        this.chatMessageRecyclerView = chatMessageRecyclerView;
        this.chatMicLayout = chatMicLayout;
        this.chatRoomBannerFragLayout = chatRoomBannerFragLayout;
        this.chatRoomBannerLayout = chatRoomBannerLayout;
        this.chatRoomBannerLotteryLayout = chatRoomBannerLotteryLayout;
        this.chatRoomBannerLotteryNumber = chatRoomBannerLotteryNumber;
        this.chatRoomBannerSingleGift = chatRoomBannerSingleGift;
        this.chatRoomBannerSingleGiftBack = chatRoomBannerSingleGiftBack;
        this.chatRoomBannerSingleId = chatRoomBannerSingleId;
        this.chatRoomBannerSingleLayout = chatRoomBannerSingleLayout;
        this.chatRoomBannerSingleNumber = chatRoomBannerSingleNumber;
        this.chatRoomBannerSinglePersonnel = chatRoomBannerSinglePersonnel;
        this.chatRoomBannerSinglePersonnelName = chatRoomBannerSinglePersonnelName;
        this.chatRoomBannerSingleRoomName = chatRoomBannerSingleRoomName;
        this.chatRoomBannerWholeGift = chatRoomBannerWholeGift;
        this.chatRoomBannerWholeGiftBack = chatRoomBannerWholeGiftBack;
        this.chatRoomBannerWholeId = chatRoomBannerWholeId;
        this.chatRoomBannerWholeLayout = chatRoomBannerWholeLayout;
        this.chatRoomBannerWholeNumber = chatRoomBannerWholeNumber;
        this.chatRoomBannerWholePersonnel = chatRoomBannerWholePersonnel;
        this.chatRoomBannerWholePersonnelName = chatRoomBannerWholePersonnelName;
        this.chatRoomBannerWholeRoomName = chatRoomBannerWholeRoomName;
        this.chatRoomFragLayout = chatRoomFragLayout;
        this.chatRoomFunction = chatRoomFunction;
        this.chatRoomMic1 = chatRoomMic1;
        this.chatRoomMic2 = chatRoomMic2;
        this.chatRoomMic3 = chatRoomMic3;
        this.chatRoomMic4 = chatRoomMic4;
        this.chatRoomMic5 = chatRoomMic5;
        this.chatRoomMic6 = chatRoomMic6;
        this.chatRoomMic7 = chatRoomMic7;
        this.chatRoomMic8 = chatRoomMic8;
        this.chatRoomMpMic1 = chatRoomMpMic1;
        this.chatRoomMpMic2 = chatRoomMpMic2;
        this.chatRoomMpMic3 = chatRoomMpMic3;
        this.chatRoomMpMic4 = chatRoomMpMic4;
        this.chatRoomMpMic5 = chatRoomMpMic5;
        this.chatRoomMpMic6 = chatRoomMpMic6;
        this.chatRoomMpMic7 = chatRoomMpMic7;
        this.chatRoomMpMic8 = chatRoomMpMic8;
        this.chatRoomNewMessage = chatRoomNewMessage;
        this.chatRoomRelativeLayout = chatRoomRelativeLayout;
        this.chatWheatIcon = chatWheatIcon;
        this.civGuestImage = civGuestImage;
        this.civHostUserHeadImage = civHostUserHeadImage;
        this.civUserHeadPhoto = civUserHeadPhoto;
        this.ivBackReturn = ivBackReturn;
        this.ivComment = ivComment;
        this.ivEmoji = ivEmoji;
        this.ivGiftPhoto = ivGiftPhoto;
        this.ivLetters = ivLetters;
        this.ivRoomSetting = ivRoomSetting;
        this.ivUserList = ivUserList;
        this.llHostLayout = llHostLayout;
        this.llReleaseBroadcastLayout = llReleaseBroadcastLayout;
        this.roomLock = roomLock;
        this.tvAttention = tvAttention;
        this.tvFounderNickName = tvFounderNickName;
        this.tvGuest = tvGuest;
        this.tvPopularityValue = tvPopularityValue;
        this.tvRoomNotice = tvRoomNotice;
        this.tvRoomNumber = tvRoomNumber;
        this.tvRoomPlay = tvRoomPlay;
        this.tvServeWheat = tvServeWheat;
    }

    @NonNull
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component was set through DataBindingUtil; if none was set, that
        // is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, LayoutInflater uses root only to build
        // layout params; with true, it also adds the inflated view to root.
        return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root is detached and has no
        // parent layout params until the caller places it.
        return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, null, false, component);
    }

    public static ActivityChatRoomBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated activity_chat_room layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the generic result of ViewDataBinding.bind to this binding type for the
        // activity_chat_room layout id.
        return (ActivityChatRoomBinding)bind(component, view, R.layout.activity_chat_room);
    }
}
