/*
 * Binding type for R.layout.herbs_dialog_select. It exposes no view fields and carries only the
 * inflate and bind entry points. The inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout id and the bind overloads in ViewDataBinding.bind. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.cylefen.doctor.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylefen.doctor.herbs.R;

/**
 * Binding for R.layout.herbs_dialog_select.
 */
public abstract class HerbsDialogSelectBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments because the layout has no id-tagged views to hand over.
   */
  public HerbsDialogSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HerbsDialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HerbsDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HerbsDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HerbsDialogSelectBinding>inflateInternal(inflater, R.layout.herbs_dialog_select, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HerbsDialogSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HerbsDialogSelectBinding>inflateInternal(inflater, R.layout.herbs_dialog_select, null, false, component);
  }

  public static HerbsDialogSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HerbsDialogSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given root view against R.layout.herbs_dialog_select and casts the result to this
    // type.
    return (HerbsDialogSelectBinding)bind(component, view, R.layout.herbs_dialog_select);
  }
}
