/*
 * Gives typed access to every view with an id in the R.layout.activity_login layout, and offers
 * static factories that either inflate that layout or attach to a view tree that is already
 * inflated. The inflate and bind overloads without a component argument look up DataBindingUtil's
 * default component and pass it to the deprecated overloads. Those overloads hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The object returned is an
 * ActivityLoginBindingImpl, whose constructor finds each view and passes it to the protected
 * constructor here, so every field is set once and stays final.
 */
package com.obvalor.xingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvalor.base_library.view.TitleView;
import com.obvalor.xingyu.R;

/**
 * Abstract because the view lookup lives in ActivityLoginBindingImpl, which maps each id to a slot
 * and feeds the views into this class's constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText editMobileNumber;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final ImageView ivLoginLeftTag;

  @NonNull
  public final ImageView ivPasswordBottomView;

  @NonNull
  public final ImageView ivPasswordClose;

  @NonNull
  public final ImageView ivQQLogin;

  @NonNull
  public final ImageView ivSMSBottomView;

  @NonNull
  public final ImageView ivWeChatLogin;

  @NonNull
  public final LinearLayout llPasswordLayout;

  @NonNull
  public final LinearLayout llPhoneLayout;

  @NonNull
  public final LinearLayout llPhoneOrPasswordLoginLayout;

  @NonNull
  public final TextView loginPrivacyAgreement;

  @NonNull
  public final TextView loginUserAgreement;

  @NonNull
  public final RelativeLayout rlPasswordLayout;

  @NonNull
  public final RelativeLayout rlSMSLoginLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOneClickLogin;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvSMSLogin;

  /**
   * Stores its arguments in parameter order, so callers must keep the same order. Many parameters
   * share a type (four EditText, six ImageView, three LinearLayout, two RelativeLayout, eight
   * TextView), so a swapped pair still compiles but wires the wrong view to a field.
   * _localFieldCount goes straight to ViewDataLinding; the subclass passes 0.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editMobileNumber, EditText editPassword, EditText editPhoneNumber,
      EditText editVerificationCode, ImageView ivLoginLeftTag, ImageView ivPasswordBottomView,
      ImageView ivPasswordClose, ImageView ivQQLogin, ImageView ivSMSBottomView,
      ImageView ivWeChatLogin, LinearLayout llPasswordLayout, LinearLayout llPhoneLayout,
      LinearLayout llPhoneOrPasswordLoginLayout, TextView loginPrivacyAgreement,
      TextView loginUserAgreement, RelativeLayout rlPasswordLayout,
      RelativeLayout rlSMSLoginLayout, TitleView titleView, TextView tvForgetPassword,
      TextView tvGetVerificationCode, TextView tvLogin, TextView tvOneClickLogin,
      TextView tvPasswordLogin, TextView tvSMSLogin) {
    // The superclass must be set up before any field is assigned, and Java requires this call to
    // come first anyway.
    super(_bindingComponent, _root, _localFieldCount);
    this.editMobileNumber = editMobileNumber;
    this.editPassword = editPassword;
    this.editPhoneNumber = editPhoneNumber;
    this.editVerificationCode = editVerificationCode;
    this.ivLoginLeftTag = ivLoginLeftTag;
    this.ivPasswordBottomView = ivPasswordBottomView;
    this.ivPasswordClose = ivPasswordClose;
    this.ivQQLogin = ivQQLogin;
    this.ivSMSBottomView = ivSMSBottomView;
    this.ivWeChatLogin = ivWeChatLogin;
    this.llPasswordLayout = llPasswordLayout;
    this.llPhoneLayout = llPhoneLayout;
    this.llPhoneOrPasswordLoginLayout = llPhoneOrPasswordLoginLayout;
    this.loginPrivacyAgreement = loginPrivacyAgreement;
    this.loginUserAgreement = loginUserAgreement;
    this.rlPasswordLayout = rlPasswordLayout;
    this.rlSMSLoginLayout = rlSMSLoginLayout;
    this.titleView = titleView;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvLogin = tvLogin;
    this.tvOneClickLogin = tvOneClickLogin;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvSMSLogin = tvSMSLogin;
  }

  /**
   * Wraps the four-argument overload with the default component. When attachToRoot is true the
   * inflated tree is added to root; when false, root only supplies layout parameters for the top
   * view.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and forwarded unchanged, so a null component is passed
   * through to inflateInternal as it is.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new tree is not attached anywhere and the caller must add
   * binding.getRoot() itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the XML root's layout parameters have no parent to
    // resolve against.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Expects view to be the root of an activity_login tree that is already inflated; the binding is
   * built around that view instead of a new one.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
