/*
 * Gives typed access to the three views with ids in R.layout.activity_masonry_details: a
 * SlidingTabLayout, a TitleView and a NoScrollViewPager. The static factories follow the same
 * route as the other bindings: the overloads without a component fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. ActivityMasonryDetailsBindingImpl finds
 * the views and passes them to the protected constructor, which stores them in final fields.
 */
package com.obvalor.xingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.obvalor.base_library.view.NoScrollViewPager;
import com.obvalor.base_library.view.TitleView;
import com.obvalor.xingyu.R;

public abstract class ActivityMasonryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The three view parameters have distinct types, so a misordered call fails to compile instead
   * of wiring the wrong view.
   */
  protected ActivityMasonryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout slidingTabLayout, TitleView titleView,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slidingTabLayout = slidingTabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is true the tree is added to root; when false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMasonryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMasonryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMasonryDetailsBinding>inflateInternal(inflater, R.layout.activity_masonry_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityMasonryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMasonryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMasonryDetailsBinding>inflateInternal(inflater, R.layout.activity_masonry_details, null, false, component);
  }

  /**
   * Wraps an existing activity_masonry_details tree rooted at view, without inflating a new one.
   */
  @NonNull
  public static ActivityMasonryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMasonryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMasonryDetailsBinding)bind(component, view, R.layout.activity_masonry_details);
  }
}
