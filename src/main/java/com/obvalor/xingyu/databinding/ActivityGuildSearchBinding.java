package com.obvalor.xingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.base_library.view.RefreshLayout;
import com.obvalor.xingyu.R;

/**
 * Abstract binding for activity_guild_search, exposing the search field, back icon, search text,
 * refresh layout and list.
 */
public abstract class ActivityGuildSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivBackReturn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSearchText;

  /**
   * The parameters are in alphabetical field order, and the subclass casts each one from its
   * mapped slot.
   */
  protected ActivityGuildSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ImageView ivBackReturn, RecyclerView recyclerView,
      RefreshLayout refreshLayout, TextView tvSearchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.ivBackReturn = ivBackReturn;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearchText = tvSearchText;
  }

  /**
   * Uses the default component; pass attachToRoot false when a parent such as an adapter adds the
   * view later.
   */
  @NonNull
  public static ActivityGuildSearchBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityGuildSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_guild_search and creates the matching generated subclass.
    return ViewDataBinding.<ActivityGuildSearchBinding>inflateInternal(inflater, R.layout.activity_guild_search, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and never attaches the view.
   */
  @NonNull
  public static ActivityGuildSearchBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityGuildSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGuildSearchBinding>inflateInternal(inflater, R.layout.activity_guild_search, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the view must come from activity_guild_search.
   */
  @NonNull
  public static ActivityGuildSearchBinding bind(@NonNull View view) {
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
  public static ActivityGuildSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view's layout is not activity_guild_search.
    return (ActivityGuildSearchBinding)bind(component, view, R.layout.activity_guild_search);
  }
}
