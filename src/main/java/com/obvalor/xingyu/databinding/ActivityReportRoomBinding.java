/*
 * Declares the typed view fields of the activity_report_room layout and the static ways to get an
 * instance. A caller can inflate from a LayoutInflater, optionally into a parent, or bind to a
 * view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads take the component as a plain
 * Object and call into ViewDataBinding. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.obvalor.xingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvalor.xingyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityReportRoomBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civUserHeadPhoto;

  @NonNull
  public final RecyclerView reportRecyclerView;

  @NonNull
  public final TextView tvReportInfo;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvSubmitReport;

  /**
   * Subclasses pass the views already found in the view tree. _localFieldCount is the number of
   * observable fields the subclass tracks, which is 0 in ActivityReportRoomBindingImpl.
   */
  protected ActivityReportRoomBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView civUserHeadPhoto, RecyclerView reportRecyclerView, TextView tvReportInfo, TextView tvReportName, TextView tvSubmitReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civUserHeadPhoto = civUserHeadPhoto;
    this.reportRecyclerView = reportRecyclerView;
    this.tvReportInfo = tvReportInfo;
    this.tvReportName = tvReportName;
    this.tvSubmitReport = tvSubmitReport;
  }

  @NonNull
  public static ActivityReportRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportRoomBinding>inflateInternal(inflater, R.layout.activity_report_room, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<ActivityReportRoomBinding>inflateInternal(inflater, R.layout.activity_report_room, null, false, component);
  }

  @NonNull
  public static ActivityReportRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id; the cast assumes view was inflated from
    // activity_report_room.
    return (ActivityReportRoomBinding)bind(component, view, R.layout.activity_report_room);
  }
}
