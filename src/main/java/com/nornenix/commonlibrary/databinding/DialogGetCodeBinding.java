/*
 * Keeps final references to the five views of R.layout.dialog_get_code, two EditTexts and three
 * TextViews, and offers static ways to create or attach the binding. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with that layout id. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent(). bind wraps an existing view tree.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.dialog_get_code.
 */
public abstract class DialogGetCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvSure;

  /**
   * Stores views the subclass has already found by id; the final fields keep these references
   * fixed.
   */
  public DialogGetCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAuthCode, EditText etPhone, TextView tvCancel, TextView tvGetAuthCode, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAuthCode = etAuthCode;
    this.etPhone = etPhone;
    this.tvCancel = tvCancel;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, a non-null root only provides
    // layout parameters.
    return ViewDataBinding.<DialogGetCodeBinding>inflateInternal(inflater, R.layout.dialog_get_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes drop out and nothing is
    // attached.
    return ViewDataBinding.<DialogGetCodeBinding>inflateInternal(inflater, R.layout.dialog_get_code, null, false, component);
  }

  public static DialogGetCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from R.layout.dialog_get_code, as the result is cast to this type.
    return (DialogGetCodeBinding)bind(component, view, R.layout.dialog_get_code);
  }
}
