/*
 * Holds typed references to the TitleLayout and the tvHome TextView of
 * activity_complaint_processing and provides the static inflate and bind factories for that
 * layout. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one. Those call ViewDataBinding.inflateInternal or bind with the layout
 * id. The object returned is a subclass such as ActivityComplaintProcessingBindingImpl.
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
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityComplaintProcessingBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvHome;

  /**
   * Stores the two looked-up views; _localFieldCount sizes the superclass's observable-field
   * tracking.
   */
  public ActivityComplaintProcessingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleLayout titleLayout, TextView tvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvHome = tvHome;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; root may be null.
   */
  @NonNull
  public static ActivityComplaintProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityComplaintProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityComplaintProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintProcessingBinding>inflateInternal(inflater, R.layout.activity_complaint_processing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityComplaintProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintProcessingBinding>inflateInternal(inflater, R.layout.activity_complaint_processing, null, false, component);
  }

  /**
   * The view must be the root of an activity_complaint_processing layout.
   */
  public static ActivityComplaintProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintProcessingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind.
    return (ActivityComplaintProcessingBinding)bind(component, view, R.layout.activity_complaint_processing);
  }
}
