/*
 * Exposes the RecyclerView and the cancel, confirm and title TextViews of
 * R.layout.common_dialog_list_decocting as final fields that a subclass constructor assigns once.
 * Every inflate overload forwards to ViewDataBinding.inflateInternal, and every bind overload to
 * ViewDataBinding.bind, with this layout id. The overloads that lack a component pass
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.common_dialog_list_decocting.
 */
public abstract class CommonDialogListDecoctingBinding extends ViewDataBinding {
  /**
   * This field is typed as a plain RecyclerView, so any RecyclerView subclass found under that id
   * still fits.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments arrive in slot order: list, cancel, confirm, title.
   */
  public CommonDialogListDecoctingBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, TextView tvCancel, TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CommonDialogListDecoctingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogListDecoctingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<CommonDialogListDecoctingBinding>inflateInternal(inflater, R.layout.common_dialog_list_decocting, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogListDecoctingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogListDecoctingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonDialogListDecoctingBinding>inflateInternal(inflater, R.layout.common_dialog_list_decocting, null, false, component);
  }

  public static CommonDialogListDecoctingBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated common_dialog_list_decocting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogListDecoctingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (CommonDialogListDecoctingBinding)bind(component, view, R.layout.common_dialog_list_decocting);
  }
}
