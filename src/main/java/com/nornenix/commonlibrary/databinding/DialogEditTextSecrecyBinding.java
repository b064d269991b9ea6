/*
 * Exposes the five views of R.layout.dialog_edit_text_secrecy as final fields and supplies static
 * factories for the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. The overloads lacking a component pass DataBindingUtil.getDefaultComponent() on.
 * bind instead wraps a view tree that already exists.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.dialog_edit_text_secrecy.
 */
public abstract class DialogEditTextSecrecyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  /**
   * Stores views the caller has already resolved; _localFieldCount goes to ViewDataBinding, which
   * sizes its table of observed fields with it.
   */
  public DialogEditTextSecrecyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etValue, ImageView ivCheck, LinearLayout llCheck, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogEditTextSecrecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, the one set by DataBindingUtil.setDefaultComponent, if
    // any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTextSecrecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false with a non-null root only borrows
    // its layout parameters.
    return ViewDataBinding.<DialogEditTextSecrecyBinding>inflateInternal(inflater, R.layout.dialog_edit_text_secrecy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditTextSecrecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTextSecrecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent drops the root's layout_ attributes, and the returned view is attached to
    // nothing until the caller adds it.
    return ViewDataBinding.<DialogEditTextSecrecyBinding>inflateInternal(inflater, R.layout.dialog_edit_text_secrecy, null, false, component);
  }

  public static DialogEditTextSecrecyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditTextSecrecyBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from R.layout.dialog_edit_text_secrecy, because the result is
    // cast to this type.
    return (DialogEditTextSecrecyBinding)bind(component, view, R.layout.dialog_edit_text_secrecy);
  }
}
