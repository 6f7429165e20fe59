/*
 * Gives typed access to the activity_guild_flow layout: a RecyclerView and three TextViews. The
 * static factories inflate or bind with R.layout.activity_guild_flow. The overloads without a
 * component delegate with DataBindingUtil's default component, and the overloads with a component
 * are deprecated. A subclass supplies the four views through the protected constructor.
 */
package com.obvalor.xingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.xingyu.R;

public abstract class ActivityGuildFlowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLastWeek;

  @NonNull
  public final TextView tvMemberTurnover;

  @NonNull
  public final TextView tvTurnoverNumber;

  /**
   * The views arrive already looked up and are stored as final fields, so a field cannot be
   * pointed at another view later. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityGuildFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvLastWeek, TextView tvMemberTurnover, TextView tvTurnoverNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvLastWeek = tvLastWeek;
    this.tvMemberTurnover = tvMemberTurnover;
    this.tvTurnoverNumber = tvTurnoverNumber;
  }

  @NonNull
  public static ActivityGuildFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through. With a null root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuildFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuildFlowBinding>inflateInternal(inflater, R.layout.activity_guild_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuildFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuildFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller adds the root view.
    return ViewDataBinding.<ActivityGuildFlowBinding>inflateInternal(inflater, R.layout.activity_guild_flow, null, false, component);
  }

  @NonNull
  public static ActivityGuildFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuildFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_guild_flow tree, otherwise the cast to this type
    // does not hold.
    return (ActivityGuildFlowBinding)bind(component, view, R.layout.activity_guild_flow);
  }
}
