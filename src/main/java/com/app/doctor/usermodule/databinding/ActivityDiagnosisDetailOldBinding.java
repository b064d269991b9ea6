/*
 * Holds the five views of activity_diagnosis_detail_old plus one bindable Boolean, isHistory, and
 * offers the same bind and inflate entry points as the other layout bindings. All of those entry
 * points end in the base's bind or inflateInternal with this layout's id. Writing the variable is
 * left to the subclass through setIsHistory, which also drives the layout's one expression, while
 * getIsHistory reads back the stored field.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityDiagnosisDetailOldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendWeixin;

  /**
   * Null until set; the subclass unboxes null as false, which leaves llBottom visible.
   */
  @Bindable
  public Boolean mIsHistory;

  /**
   * Views arrive in parameter order, not layout order; tvSend and tvSendWeixin share a type, so
   * swapping them would still compile.
   */
  public ActivityDiagnosisDetailOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, RecyclerView rvContent,
      TitleLayout titleLayout, TextView tvSend, TextView tvSendWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.rvContent = rvContent;
    this.titleLayout = titleLayout;
    this.tvSend = tvSend;
    this.tvSendWeixin = tvSendWeixin;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind so llBottom's
   * visibility follows it.
   */
  public abstract void setIsHistory(@Nullable Boolean isHistory);

  @Nullable
  public Boolean getIsHistory() {
    return mIsHistory;
  }

  /**
   * Uses DataBindingUtil's default component; view must be the root of an inflated
   * activity_diagnosis_detail_old layout.
   */
  public static ActivityDiagnosisDetailOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnosisDetailOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDiagnosisDetailOldBinding)bind(component, view, R.layout.activity_diagnosis_detail_old);
  }

  @NonNull
  public static ActivityDiagnosisDetailOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDiagnosisDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDiagnosisDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDiagnosisDetailOldBinding)inflateInternal(inflater, R.layout.activity_diagnosis_detail_old, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDiagnosisDetailOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDiagnosisDetailOldBinding)inflateInternal(inflater, R.layout.activity_diagnosis_detail_old, null, false, component);
  }
}
