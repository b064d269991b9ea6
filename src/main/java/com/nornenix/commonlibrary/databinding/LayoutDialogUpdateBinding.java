/*
 * Exposes the four text views of layout_dialog_update to code that inflates or wraps that layout
 * through the data binding runtime. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with this layout id, and the shorter ones pass
 * DataBindingUtil.getDefaultComponent. bind passes an existing view and the id to the runtime and
 * casts the result. The concrete subclass finds the views by id and calls the constructor here
 * with them.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.layout_dialog_update.
 */
public abstract class LayoutDialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvVNum;

  /**
   * The subclass passes slots 1 to 4 in the same order as these parameters. Since all four are
   * TextView, a mismatched order would still compile and run, but it would wire each field to the
   * wrong view.
   */
  public LayoutDialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvCom, TextView tvSure, TextView tvVNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCom = tvCom;
    this.tvSure = tvSure;
    this.tvVNum = tvVNum;
  }

  @NonNull
  public static LayoutDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogUpdateBinding>inflateInternal(inflater, R.layout.layout_dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogUpdateBinding>inflateInternal(inflater, R.layout.layout_dialog_update, null, false, component);
  }

  public static LayoutDialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDialogUpdateBinding)bind(component, view, R.layout.layout_dialog_update);
  }
}
