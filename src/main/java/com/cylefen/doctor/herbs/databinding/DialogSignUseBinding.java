/*
 * Holds the RecyclerView and three TextViews of R.layout.dialog_sign_use as final fields, the same
 * field set as DialogMaxListBinding. Static inflate forms call ViewDataBinding.inflateInternal and
 * static bind forms call ViewDataBinding.bind with this layout id, taking the default component
 * from DataBindingUtil. Because the class is abstract, a subclass provides the views.
 */
package com.cylefen.doctor.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cylefen.doctor.herbs.R;

/**
 * Binding for R.layout.dialog_sign_use.
 */
public abstract class DialogSignUseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three of the views are TextViews, so only the argument order keeps tvCancel, tvSure and
   * tvTitle apart.
   */
  public DialogSignUseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, TextView tvCancel, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * The tree is inflated with no parent and returned unattached.
   */
  @NonNull
  public static DialogSignUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSignUseBinding>inflateInternal(inflater, R.layout.dialog_sign_use, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogSignUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSignUseBinding>inflateInternal(inflater, R.layout.dialog_sign_use, null, false, component);
  }

  public static DialogSignUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignUseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class result to this type.
    return (DialogSignUseBinding)bind(component, view, R.layout.dialog_sign_use);
  }
}
