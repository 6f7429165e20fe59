package com.obvalor.xingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.base_library.view.RefreshLayout;
import com.obvalor.xingyu.R;

/**
 * Abstract binding for activity_guild_member; the generated subclass fills in the two view fields
 * from the inflated layout.
 */
public abstract class ActivityGuildMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * The views come from the subclass after mapping; this constructor only stores them and never
   * inflates or looks them up.
   */
  protected ActivityGuildMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Inflates with the default component set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityGuildMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static ActivityGuildMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root follows attachToRoot, so the caller decides whether the inflated view is
    // added to the parent.
    return ViewDataBinding.<ActivityGuildMemberBinding>inflateInternal(inflater, R.layout.activity_guild_member, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout root's own layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityGuildMemberBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityGuildMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuildMemberBinding>inflateInternal(inflater, R.layout.activity_guild_member, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_guild_member.
   */
  @NonNull
  public static ActivityGuildMemberBinding bind(@NonNull View view) {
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
  public static ActivityGuildMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root was inflated from activity_guild_member.
    return (ActivityGuildMemberBinding)bind(component, view, R.layout.activity_guild_member);
  }
}
