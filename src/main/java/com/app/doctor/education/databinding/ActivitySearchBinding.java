/*
 * Declares the binding for activity_search, which exposes the FrameLayout llFragmentcontent, and
 * the static bind and inflate factories for it. Overloads without a component supply
 * DataBindingUtil's default component and delegate to a deprecated overload. That overload calls
 * the ViewDataBinding helper with R.layout.activity_search and casts the result.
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
 * Views of activity_search: the container that holds the home or typed search fragment.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llFragmentcontent;

  /**
   * The subclass passes the view it found for ll_fragmentcontent and a local field count of zero.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout llFragmentcontent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned.
    this.llFragmentcontent = llFragmentcontent;
  }

  /**
   * The view must be the root of activity_search; the result is cast to this type.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root parent provides layout parameters, and the view is added to it only if attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach, which matches the one-argument inflate.
    return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }
}
