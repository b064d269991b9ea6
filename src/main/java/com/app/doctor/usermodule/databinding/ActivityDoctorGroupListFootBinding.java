/*
 * Holds typed references to the two TextViews, tvBtn and tvInfo, of the
 * activity_doctor_group_list_foot layout. It also provides inflate and bind factories: those
 * without a component fill in DataBindingUtil.getDefaultComponent(), then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

/**
 * Abstract base; ActivityDoctorGroupListFootBindingImpl finds the two views and supplies the
 * rebind cycle.
 */
public abstract class ActivityDoctorGroupListFootBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvInfo;

  /**
   * Both parameters are TextViews, so swapping tvBtn and tvInfo compiles but wires each field to
   * the other view.
   */
  public ActivityDoctorGroupListFootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBtn, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtn = tvBtn;
    this.tvInfo = tvInfo;
  }

  /**
   * Inflates detached: the parent is null and attachToParent is false.
   */
  @NonNull
  public static ActivityDoctorGroupListFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters and the root is not
   * added to it.
   */
  @NonNull
  public static ActivityDoctorGroupListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorGroupListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding created for the root of the inflated footer layout, typed as this class.
    return ViewDataBinding.<ActivityDoctorGroupListFootBinding>inflateInternal(inflater, R.layout.activity_doctor_group_list_foot, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorGroupListFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorGroupListFootBinding>inflateInternal(inflater, R.layout.activity_doctor_group_list_foot, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_doctor_group_list_foot, since that id
   * selects the binding class.
   */
  public static ActivityDoctorGroupListFootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorGroupListFootBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDoctorGroupListFootBinding)bind(component, view, R.layout.activity_doctor_group_list_foot);
  }
}
