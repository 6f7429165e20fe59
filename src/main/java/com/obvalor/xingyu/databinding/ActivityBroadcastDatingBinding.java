/*
 * Gives typed access to the activity_broadcast_dating layout, whose only named child is a
 * RecyclerView. Every static factory ends in inflateInternal or bind with that layout id. The
 * overloads that take no component pass DataBindingUtil's default component. The concrete subclass
 * supplies the view through the protected constructor.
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

public abstract class ActivityBroadcastDatingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView broadcastRecyclerView;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its tracking of observed fields. The
   * subclass in this package passes 0.
   */
  protected ActivityBroadcastDatingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView broadcastRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.broadcastRecyclerView = broadcastRecyclerView;
  }

  @NonNull
  public static ActivityBroadcastDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null. The inflated tree is added to the root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadcastDatingBinding>inflateInternal(inflater, R.layout.activity_broadcast_dating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBroadcastDatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityBroadcastDatingBinding>inflateInternal(inflater, R.layout.activity_broadcast_dating, null, false, component);
  }

  @NonNull
  public static ActivityBroadcastDatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastDatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a tree inflated from
    // activity_broadcast_dating.
    return (ActivityBroadcastDatingBinding)bind(component, view, R.layout.activity_broadcast_dating);
  }
}
