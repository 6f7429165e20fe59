package com.obvalor.xingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvalor.base_library.view.TitleView;
import com.obvalor.xingyu.R;

/**
 * Abstract binding for activity_help_or_feedback: a title bar and six clickable ConstraintLayout
 * sections.
 */
public abstract class ActivityHelpOrFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCZGMLayout;

  @NonNull
  public final ConstraintLayout clGHJSLayout;

  @NonNull
  public final ConstraintLayout clSQGZLayout;

  @NonNull
  public final ConstraintLayout clTXXZLayout;

  @NonNull
  public final ConstraintLayout clXWGFLayout;

  @NonNull
  public final ConstraintLayout clXXFBLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * The six section layouts are passed in alphabetical order, and the subclass maps each one from
   * its own slot.
   */
  protected ActivityHelpOrFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCZGMLayout, ConstraintLayout clGHJSLayout,
      ConstraintLayout clSQGZLayout, ConstraintLayout clTXXZLayout, ConstraintLayout clXWGFLayout,
      ConstraintLayout clXXFBLayout, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCZGMLayout = clCZGMLayout;
    this.clGHJSLayout = clGHJSLayout;
    this.clSQGZLayout = clSQGZLayout;
    this.clTXXZLayout = clTXXZLayout;
    this.clXWGFLayout = clXWGFLayout;
    this.clXXFBLayout = clXXFBLayout;
    this.titleView = titleView;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static ActivityHelpOrFeedbackBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityHelpOrFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_help_or_feedback and returns the subclass that matches it.
    return ViewDataBinding.<ActivityHelpOrFeedbackBinding>inflateInternal(inflater, R.layout.activity_help_or_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so a caller using this must attach the view itself.
   */
  @NonNull
  public static ActivityHelpOrFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityHelpOrFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpOrFeedbackBinding>inflateInternal(inflater, R.layout.activity_help_or_feedback, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_help_or_feedback.
   */
  @NonNull
  public static ActivityHelpOrFeedbackBinding bind(@NonNull View view) {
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
  public static ActivityHelpOrFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for views from activity_help_or_feedback; any other layout makes the cast fail.
    return (ActivityHelpOrFeedbackBinding)bind(component, view, R.layout.activity_help_or_feedback);
  }
}
