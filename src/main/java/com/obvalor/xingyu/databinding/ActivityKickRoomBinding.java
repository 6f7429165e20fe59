/*
 * Gives typed access to the activity_kick_room layout: a SmartRefreshLayout and the RecyclerView
 * inside the same tree. The static inflate overloads and the bind overloads all resolve to
 * ViewDataBinding with R.layout.activity_kick_room. Overloads without a component use
 * DataBindingUtil's default component. The subclass hands both views to the protected constructor
 * once mapping is done.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityKickRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView kickRecyclerView;

  @NonNull
  public final SmartRefreshLayout kickRefreshLayout;

  /**
   * The parameter order is recycler view first, then refresh layout. The subclass passes slot 2
   * and then slot 1 to match it.
   */
  protected ActivityKickRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView kickRecyclerView, SmartRefreshLayout kickRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kickRecyclerView = kickRecyclerView;
    this.kickRefreshLayout = kickRefreshLayout;
  }

  @NonNull
  public static ActivityKickRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated tree to root only when attachToRoot is true. A null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKickRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKickRoomBinding>inflateInternal(inflater, R.layout.activity_kick_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKickRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKickRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root.
    return ViewDataBinding.<ActivityKickRoomBinding>inflateInternal(inflater, R.layout.activity_kick_room, null, false, component);
  }

  @NonNull
  public static ActivityKickRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKickRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_kick_room tree for the cast to hold.
    return (ActivityKickRoomBinding)bind(component, view, R.layout.activity_kick_room);
  }
}
