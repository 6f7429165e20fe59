/*
 * Gives typed access to the four views with ids in R.layout.activity_logout_account: a
 * verification-code input and three text views. The static inflate and bind overloads behave as in
 * the other bindings: the ones without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. ActivityLogoutAccountBindingImpl supplies the views
 * through the protected constructor, and the final fields are never reassigned after that.
 */
package com.obvalor.xingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvalor.xingyu.R;

public abstract class ActivityLogoutAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final TextView tvApplyLogout;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvOriginalMobile;

  /**
   * Three of the four views are TextView, so the order of tvApplyLogout, tvGetVerificationCode and
   * tvOriginalMobile must match the caller's arguments exactly; a swap compiles but binds the
   * wrong view.
   */
  protected ActivityLogoutAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editVerificationCode, TextView tvApplyLogout, TextView tvGetVerificationCode,
      TextView tvOriginalMobile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editVerificationCode = editVerificationCode;
    this.tvApplyLogout = tvApplyLogout;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvOriginalMobile = tvOriginalMobile;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutAccountBinding>inflateInternal(inflater, R.layout.activity_logout_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoutAccountBinding>inflateInternal(inflater, R.layout.activity_logout_account, null, false, component);
  }

  /**
   * Wraps an existing activity_logout_account tree whose root is view, instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivityLogoutAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoutAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoutAccountBinding)bind(component, view, R.layout.activity_logout_account);
  }
}
