/*
 * Declares the binding type for the fragment_online_member layout and exposes its RecyclerView as
 * the non-null rvRoomMember field. Static factories inflate or bind that layout. Each overload
 * without a component argument passes DataBindingUtil's default component to the matching
 * deprecated overload. That overload inflates or binds R.layout.fragment_online_member through
 * ViewDataBinding and casts the result to this type.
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

public abstract class FragmentOnlineMemberBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoomMember;

  /**
   * Receives the RecyclerView that the concrete subclass found in its bindings array and passes
   * the local field count on to ViewDataBinding.
   */
  protected FragmentOnlineMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRoomMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoomMember = rvRoomMember;
  }

  @NonNull
  public static FragmentOnlineMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnlineMemberBinding>inflateInternal(inflater, R.layout.fragment_online_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnlineMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.<FragmentOnlineMemberBinding>inflateInternal(inflater, R.layout.fragment_online_member, null, false, component);
  }

  @NonNull
  public static FragmentOnlineMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnlineMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_online_member and casts the library's generic
    // result to this type.
    return (FragmentOnlineMemberBinding)bind(component, view, R.layout.fragment_online_member);
  }
}
