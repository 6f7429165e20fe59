/*
 * Gives typed access to the activity_gift_received layout through one RecyclerView field. The
 * inflate overloads differ only in parent, attach flag and component. Each one resolves to
 * inflateInternal with R.layout.activity_gift_received, using DataBindingUtil's default component
 * when none is given. The bind overloads wrap a view that was already inflated from the same
 * layout.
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

public abstract class ActivityGiftReceivedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView giftReceivedRecyclerView;

  /**
   * The concrete subclass passes the view found in its id table as giftReceivedRecyclerView, and
   * passes 0 for _localFieldCount.
   */
  protected ActivityGiftReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView giftReceivedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftReceivedRecyclerView = giftReceivedRecyclerView;
  }

  @NonNull
  public static ActivityGiftReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the tree to root only when attachToRoot is true. A null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftReceivedBinding>inflateInternal(inflater, R.layout.activity_gift_received, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is not yet in any hierarchy.
    return ViewDataBinding.<ActivityGiftReceivedBinding>inflateInternal(inflater, R.layout.activity_gift_received, null, false, component);
  }

  @NonNull
  public static ActivityGiftReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_gift_received tree for the cast to succeed.
    return (ActivityGiftReceivedBinding)bind(component, view, R.layout.activity_gift_received);
  }
}
