/*
 * Exposes the adminRecyclerView of the activity_set_up_administrator layout as a typed field and
 * offers static inflate and bind factories for it. Each non-deprecated factory forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(). The deprecated ones call
 * ViewDataBinding to inflate the layout or look up the binding of an existing view.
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

public abstract class ActivitySetUpAdministratorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView adminRecyclerView;

  /**
   * Called by a concrete subclass with the RecyclerView it mapped; the field is final, so it is
   * fixed for the life of the binding.
   */
  protected ActivitySetUpAdministratorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView adminRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminRecyclerView = adminRecyclerView;
  }

  @NonNull
  public static ActivitySetUpAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUpAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to it.
    return ViewDataBinding.<ActivitySetUpAdministratorBinding>inflateInternal(inflater, R.layout.activity_set_up_administrator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetUpAdministratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUpAdministratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivitySetUpAdministratorBinding>inflateInternal(inflater, R.layout.activity_set_up_administrator, null, false, component);
  }

  @NonNull
  public static ActivitySetUpAdministratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetUpAdministratorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view was inflated from activity_set_up_administrator.
    return (ActivitySetUpAdministratorBinding)bind(component, view, R.layout.activity_set_up_administrator);
  }
}
