/*
 * Exposes the EditText and five TextViews of R.layout.dialog_multiple_setting as final fields.
 * Each inflate overload ends in ViewDataBinding.inflateInternal and each bind overload in
 * ViewDataBinding.bind, both with this layout id. Overloads without a component pass
 * DataBindingUtil's default component. Because the class is abstract, a subclass supplies the
 * views through the constructor.
 */
package com.cylefen.doctor.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylefen.doctor.herbs.R;

/**
 * Binding for R.layout.dialog_multiple_setting.
 */
public abstract class DialogMultipleSettingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMultiple;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUpdateWeight1;

  @NonNull
  public final TextView tvUpdateWeight2;

  /**
   * Five of the six parameters are TextViews, so argument order alone decides which field gets
   * which view. For example, passing tvUpdateWeight1 and tvUpdateWeight2 swapped would compile and
   * quietly trade them.
   */
  public DialogMultipleSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etMultiple, TextView tvCancel, TextView tvMessage, TextView tvSure, TextView tvUpdateWeight1, TextView tvUpdateWeight2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMultiple = etMultiple;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvSure = tvSure;
    this.tvUpdateWeight1 = tvUpdateWeight1;
    this.tvUpdateWeight2 = tvUpdateWeight2;
  }

  @NonNull
  public static DialogMultipleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent true adds the root to parent, while false only uses parent for layout
   * parameters.
   */
  @NonNull
  public static DialogMultipleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMultipleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogMultipleSettingBinding>inflateInternal(inflater, R.layout.dialog_multiple_setting, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument form with no parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static DialogMultipleSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMultipleSettingBinding>inflateInternal(inflater, R.layout.dialog_multiple_setting, null, false, component);
  }

  public static DialogMultipleSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMultipleSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class result is cast to this type.
    return (DialogMultipleSettingBinding)bind(component, view, R.layout.dialog_multiple_setting);
  }
}
