/*
 * Declares the binding for activity_education, which exposes its single FrameLayout, and the
 * static bind and inflate factories for it. Each overload without a component passes
 * DataBindingUtil's default component on to a deprecated overload that takes one. That overload
 * calls the ViewDataBinding helper with R.layout.activity_education and casts the result to this
 * type.
 */
package com.app.doctor.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.education.R;

/**
 * Views of activity_education: the container that holds EducationFragment.
 */
public abstract class ActivityEducationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes to
   * ViewDataBinding unchanged.
   */
  public ActivityEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here from the view that the subclass found for this id.
    this.container = container;
  }

  /**
   * The view must be the root of activity_education; the result is cast to this type.
   */
  @NonNull
  public static ActivityEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEducationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEducationBinding)bind(component, view, R.layout.activity_education);
  }

  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root parent supplies layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityEducationBinding)inflateInternal(inflater, R.layout.activity_education, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, which matches the one-argument inflate.
    return (ActivityEducationBinding)inflateInternal(inflater, R.layout.activity_education, null, false, component);
  }
}
