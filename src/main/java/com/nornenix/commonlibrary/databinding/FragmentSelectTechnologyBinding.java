/*
 * Binding type for the technology-selection fragment layout; it adds no view fields, so the only
 * handle is getRoot(). Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_select_technology, and every bind overload reaches ViewDataBinding.bind.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.fragment_select_technology.
 */
public abstract class FragmentSelectTechnologyBinding extends ViewDataBinding {
  /**
   * _localFieldCount is 0 when called from FragmentSelectTechnologyBindingImpl, so the base class
   * tracks no observed fields.
   */
  public FragmentSelectTechnologyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSelectTechnologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTechnologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<FragmentSelectTechnologyBinding>inflateInternal(inflater, R.layout.fragment_select_technology, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectTechnologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTechnologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the returned root's layout attributes take effect once the caller
    // adds it to a container.
    return ViewDataBinding.<FragmentSelectTechnologyBinding>inflateInternal(inflater, R.layout.fragment_select_technology, null, false, component);
  }

  public static FragmentSelectTechnologyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTechnologyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which should be the root of a fragment_select_technology inflation.
    return (FragmentSelectTechnologyBinding)bind(component, view, R.layout.fragment_select_technology);
  }
}
