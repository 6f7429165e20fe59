/*
 * Gives typed access to the eleven views with ids in R.layout.activity_my_diamond. These are an
 * amount input, an image, a LinearLayout, a RecyclerView, a TitleView and six text views. The
 * inflate overloads without a component fetch DataBindingUtil's default component and delegate to
 * deprecated overloads, which pass this layout id to ViewDataBinding.inflateInternal. The bind
 * overloads wrap a tree that is already inflated through ViewDataBinding.bind. The protected
 * constructor stores each view it is given in a final field, so the references cannot change once
 * the binding exists.
 */
package com.obvalor.xingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.base_library.view.TitleView;
import com.obvalor.xingyu.R;

public abstract class ActivityMyDiamondBinding extends ViewDataBinding {
  @NonNull
  public final EditText editRechargeMoney;

  @NonNull
  public final ImageView ivDiamondImage;

  @NonNull
  public final LinearLayout llRechargeLayout;

  @NonNull
  public final RecyclerView rechargeRecyclerView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvConfirmPayment;

  @NonNull
  public final TextView tvDiamondNumber;

  @NonNull
  public final TextView tvDiamondText;

  @NonNull
  public final TextView tvRechargeConsultation;

  @NonNull
  public final TextView tvRechargeLeHitMessage;

  @NonNull
  public final TextView tvRechargeLeft;

  /**
   * Stores the views in parameter order. The last six parameters are all TextView, so a caller
   * that swaps two of them compiles cleanly but points the fields at the wrong views.
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityMyDiamondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editRechargeMoney, ImageView ivDiamondImage, LinearLayout llRechargeLayout,
      RecyclerView rechargeRecyclerView, TitleView titleView, TextView tvConfirmPayment,
      TextView tvDiamondNumber, TextView tvDiamondText, TextView tvRechargeConsultation,
      TextView tvRechargeLeHitMessage, TextView tvRechargeLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editRechargeMoney = editRechargeMoney;
    this.ivDiamondImage = ivDiamondImage;
    this.llRechargeLayout = llRechargeLayout;
    this.rechargeRecyclerView = rechargeRecyclerView;
    this.titleView = titleView;
    this.tvConfirmPayment = tvConfirmPayment;
    this.tvDiamondNumber = tvDiamondNumber;
    this.tvDiamondText = tvDiamondText;
    this.tvRechargeConsultation = tvRechargeConsultation;
    this.tvRechargeLeHitMessage = tvRechargeLeHitMessage;
    this.tvRechargeLeft = tvRechargeLeft;
  }

  /**
   * When attachToRoot is true the new tree is added to root; when false, root only supplies layout
   * parameters for the top view.
   */
  @NonNull
  public static ActivityMyDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the component unchanged, including null, to inflateInternal along with the
   * activity_my_diamond layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityMyDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDiamondBinding>inflateInternal(inflater, R.layout.activity_my_diamond, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ActivityMyDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDiamondBinding>inflateInternal(inflater, R.layout.activity_my_diamond, null, false, component);
  }

  /**
   * Expects view to be the root of an activity_my_diamond tree that is already inflated; no new
   * views are created.
   */
  @NonNull
  public static ActivityMyDiamondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the general binding that ViewDataBinding.bind returns for the layout id to
   * this class.
   */
  @Deprecated
  @NonNull
  public static ActivityMyDiamondBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyDiamondBinding)bind(component, view, R.layout.activity_my_diamond);
  }
}
