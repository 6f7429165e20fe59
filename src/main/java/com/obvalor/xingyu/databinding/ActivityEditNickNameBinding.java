/*
 * Exposes the thirteen views of R.layout.activity_edit_nick_name, which covers a nickname field,
 * gender radio buttons, a birthday picker row and a list, as public final fields, along with
 * static inflate and bind entry points. The protected constructor takes the views in alphabetical
 * order by field name and assigns each one once. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind through
 * ViewDataBinding with this layout's ID.
 */
package com.obvalor.xingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.base_library.view.TitleView;
import com.obvalor.xingyu.R;

public abstract class ActivityEditNickNameBinding extends ViewDataBinding {
  @NonNull
  public final TitleView editNickBack;

  @NonNull
  public final EditText editNickName;

  @NonNull
  public final LinearLayout llNickNameLayout;

  @NonNull
  public final LinearLayout llSelectBirthday;

  @NonNull
  public final RadioButton rbManOfGender;

  @NonNull
  public final RadioButton rbWomanOfGender;

  @NonNull
  public final RadioGroup rgUserGenderLayout;

  @NonNull
  public final RelativeLayout rlBirthdayLayout;

  @NonNull
  public final RecyclerView selectItemRecyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvSelectBirthday;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are ordered alphabetically by field name, so a subclass must pass views in that
   * order. Several parameters share a type (two LinearLayouts, two RadioButtons, four TextViews),
   * and swapping any of them would compile but give the field the wrong view.
   */
  protected ActivityEditNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView editNickBack, EditText editNickName, LinearLayout llNickNameLayout,
      LinearLayout llSelectBirthday, RadioButton rbManOfGender, RadioButton rbWomanOfGender,
      RadioGroup rgUserGenderLayout, RelativeLayout rlBirthdayLayout,
      RecyclerView selectItemRecyclerView, TextView tvContent, TextView tvNextStep,
      TextView tvSelectBirthday, TextView tvTitle) {
    // The base constructor runs first with the root and the number of observed local fields. The
    // final view fields can only be assigned in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.editNickBack = editNickBack;
    this.editNickName = editNickName;
    this.llNickNameLayout = llNickNameLayout;
    this.llSelectBirthday = llSelectBirthday;
    this.rbManOfGender = rbManOfGender;
    this.rbWomanOfGender = rbWomanOfGender;
    this.rgUserGenderLayout = rgUserGenderLayout;
    this.rlBirthdayLayout = rlBirthdayLayout;
    this.selectItemRecyclerView = selectItemRecyclerView;
    this.tvContent = tvContent;
    this.tvNextStep = tvNextStep;
    this.tvSelectBirthday = tvSelectBirthday;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when the app has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under the given parent and returns the binding attached to its root,
    // cast to this type.
    return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root, which the caller must
    // add to a container.
    return ViewDataBinding.<ActivityEditNickNameBinding>inflateInternal(inflater, R.layout.activity_edit_nick_name, null, false, component);
  }

  @NonNull
  public static ActivityEditNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that has already been inflated from this layout; the
    // layout ID selects which binding class to create.
    return (ActivityEditNickNameBinding)bind(component, view, R.layout.activity_edit_nick_name);
  }
}
