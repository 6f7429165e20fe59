/*
 * Exposes the create-room screen's views as fourteen public final fields and gives static inflate
 * and bind entry points for R.layout.activity_create_room. A subclass fills the fields through the
 * protected constructor once the views have been found. The inflate overloads without a component
 * argument delegate to the deprecated ones using DataBindingUtil.getDefaultComponent(), and those
 * call ViewDataBinding.inflateInternal with this layout.
 */
package com.obvalor.xingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obvalor.base_library.view.TitleView;
import com.obvalor.xingyu.R;

public abstract class ActivityCreateRoomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWheatUpOrDownLayout;

  @NonNull
  public final TitleView createRoomTitle;

  @NonNull
  public final EditText editRoomDesc;

  @NonNull
  public final EditText editRoomName;

  @NonNull
  public final ImageView ivRefreshRoomID;

  @NonNull
  public final Switch ivWheatUpOrDown;

  @NonNull
  public final RecyclerView roomBgRecyclerView;

  @NonNull
  public final RoundedImageView rvRoomBackground;

  @NonNull
  public final TextView tvCreateRoom;

  @NonNull
  public final TextView tvRoomCategory;

  @NonNull
  public final TextView tvRoomHeadHit;

  @NonNull
  public final TextView tvRoomIdCode;

  @NonNull
  public final TextView tvRoomIdLeft;

  @NonNull
  public final TextView tvTextDescNumber;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so any caller must pass each view in the matching position. A swap between two views
   * of the same type, such as the two EditTexts, would still compile but bind the wrong view to
   * the field.
   */
  protected ActivityCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWheatUpOrDownLayout, TitleView createRoomTitle, EditText editRoomDesc,
      EditText editRoomName, ImageView ivRefreshRoomID, Switch ivWheatUpOrDown,
      RecyclerView roomBgRecyclerView, RoundedImageView rvRoomBackground, TextView tvCreateRoom,
      TextView tvRoomCategory, TextView tvRoomHeadHit, TextView tvRoomIdCode,
      TextView tvRoomIdLeft, TextView tvTextDescNumber) {
    // The base class receives the root and the number of observed local fields before the view
    // fields are assigned. The fields are final, so this constructor is the only place they can be
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clWheatUpOrDownLayout = clWheatUpOrDownLayout;
    this.createRoomTitle = createRoomTitle;
    this.editRoomDesc = editRoomDesc;
    this.editRoomName = editRoomName;
    this.ivRefreshRoomID = ivRefreshRoomID;
    this.ivWheatUpOrDown = ivWheatUpOrDown;
    this.roomBgRecyclerView = roomBgRecyclerView;
    this.rvRoomBackground = rvRoomBackground;
    this.tvCreateRoom = tvCreateRoom;
    this.tvRoomCategory = tvRoomCategory;
    this.tvRoomHeadHit = tvRoomHeadHit;
    this.tvRoomIdCode = tvRoomIdCode;
    this.tvRoomIdLeft = tvRoomIdLeft;
    this.tvTextDescNumber = tvTextDescNumber;
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller choose the parent and whether to attach; the component is the app-wide
    // default and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding found for its root, cast to this
    // type.
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and layout params from
    // a parent are not applied.
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, null, false, component);
  }

  @NonNull
  public static ActivityCreateRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the layout ID
    // tells the lookup which binding class to build.
    return (ActivityCreateRoomBinding)bind(component, view, R.layout.activity_create_room);
  }
}
