/*
 * Declares the typed view fields of the user homepage layout and the static entry points that
 * inflate that layout or attach to a view already inflated from it. Each inflate or bind overload
 * without a component argument fills in DataBindingUtil's default component and delegates to its
 * deprecated twin. That twin calls into ViewDataBinding with R.layout.activity_homepage. A
 * subclass supplies the views once through the protected constructor, after which the fields never
 * change.
 */
package com.obvalor.xingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.FlowLayout;
import com.obvalor.xingyu.R;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is abstract because a subclass supplies the views; every field is final and annotated
 * non-null, so callers may use them without null checks.
 */
public abstract class ActivityHomepageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserHeadPhoto;

  @NonNull
  public final ConstraintLayout clTopView;

  /**
   * This FlowLayout is the Material library's class from its internal package, not a public
   * widget.
   */
  @NonNull
  public final FlowLayout flInterestTagsLayout;

  @NonNull
  public final RecyclerView homePageRecyclerView;

  @NonNull
  public final ImageView ivBackReturn;

  @NonNull
  public final ImageView ivEditPersonal;

  @NonNull
  public final ImageView ivUserKnight;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llBottomAttentionLayout;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvChatWith;

  @NonNull
  public final TextView tvInterestText;

  @NonNull
  public final TextView tvIsLiving;

  @NonNull
  public final TextView tvUserMuNumber;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final TextView tvUserOnlineStatus;

  @NonNull
  public final TextView tvUserSex;

  @NonNull
  public final TextView tvUserSignText;

  @NonNull
  public final Banner userHomeBanner;

  /**
   * Parameters arrive in name order, matching the field declarations above, so each view must be
   * passed in exactly this sequence; swapping two TextViews would still compile but wire the wrong
   * view to a field.
   */
  protected ActivityHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civUserHeadPhoto, ConstraintLayout clTopView,
      FlowLayout flInterestTagsLayout, RecyclerView homePageRecyclerView, ImageView ivBackReturn,
      ImageView ivEditPersonal, ImageView ivUserKnight, ImageView ivUserLevel,
      LinearLayout llBottomAttentionLayout, TextView tvAttention, TextView tvChatWith,
      TextView tvInterestText, TextView tvIsLiving, TextView tvUserMuNumber,
      TextView tvUserNickName, TextView tvUserOnlineStatus, TextView tvUserSex,
      TextView tvUserSignText, Banner userHomeBanner) {
    // The superclass keeps the root view and sizes its observer storage from the local field count
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserHeadPhoto = civUserHeadPhoto;
    this.clTopView = clTopView;
    this.flInterestTagsLayout = flInterestTagsLayout;
    this.homePageRecyclerView = homePageRecyclerView;
    this.ivBackReturn = ivBackReturn;
    this.ivEditPersonal = ivEditPersonal;
    this.ivUserKnight = ivUserKnight;
    this.ivUserLevel = ivUserLevel;
    this.llBottomAttentionLayout = llBottomAttentionLayout;
    this.tvAttention = tvAttention;
    this.tvChatWith = tvChatWith;
    this.tvInterestText = tvInterestText;
    this.tvIsLiving = tvIsLiving;
    this.tvUserMuNumber = tvUserMuNumber;
    this.tvUserNickName = tvUserNickName;
    this.tvUserOnlineStatus = tvUserOnlineStatus;
    this.tvUserSex = tvUserSex;
    this.tvUserSignText = tvUserSignText;
    this.userHomeBanner = userHomeBanner;
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead and to override
   * use {@link DataBindingComponent}
   */
  @Deprecated
  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_homepage into root, attaching it only when attachToRoot is
    // true, and returns the binding for the new view.
    return ViewDataBinding.<ActivityHomepageBinding>inflateInternal(inflater, R.layout.activity_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and attachToRoot false, through the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} instead and to override use
   * {@link DataBindingComponent}
   */
  @Deprecated
  @NonNull
  public static ActivityHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout params are not applied, and the view is left
    // unattached.
    return ViewDataBinding.<ActivityHomepageBinding>inflateInternal(inflater, R.layout.activity_homepage, null, false, component);
  }

  @NonNull
  public static ActivityHomepageBinding bind(@NonNull View view) {
    // Binds a view that already shows activity_homepage instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)} instead and to override use {@link
   * DataBindingComponent}
   */
  @Deprecated
  @NonNull
  public static ActivityHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is tied to R.layout.activity_homepage, and the result is cast to this type.
    return (ActivityHomepageBinding)bind(component, view, R.layout.activity_homepage);
  }
}
