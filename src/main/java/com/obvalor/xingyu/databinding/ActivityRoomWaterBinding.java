/*
 * Declares the single typed view of the activity_room_water layout, its RecyclerView. It also
 * provides static factories that produce a binding by inflating that layout or by binding a view
 * already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The deprecated ones accept the component as an Object and
 * hand off to ViewDataBinding.
 */
package com.obvalor.xingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.xingyu.R;

public abstract class ActivityRoomWaterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView roomWaterRecyclerView;

  /**
   * A subclass passes the RecyclerView it found in the view tree. _localFieldCount is how many
   * observable fields it tracks, which is 0 for ActivityRoomWaterBindingImpl.
   */
  protected ActivityRoomWaterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView roomWaterRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomWaterRecyclerView = roomWaterRecyclerView;
  }

  @NonNull
  public static ActivityRoomWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityRoomWaterBinding>inflateInternal(inflater, R.layout.activity_room_water, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoomWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomWaterBinding>inflateInternal(inflater, R.layout.activity_room_water, null, false, component);
  }

  @NonNull
  public static ActivityRoomWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_room_water.
    return (ActivityRoomWaterBinding)bind(component, view, R.layout.activity_room_water);
  }
}
