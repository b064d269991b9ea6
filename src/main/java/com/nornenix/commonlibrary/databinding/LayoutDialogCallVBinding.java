/*
 * Exposes four id-bearing views of the call dialog layout, an ImageView, a LinearLayout and two
 * TextViews, as public final fields fixed at construction. Static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.layout_dialog_call_v. The bind overloads wrap a
 * view already inflated from that layout.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.layout_dialog_call_v.
 */
public abstract class LayoutDialogCallVBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imImg;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  /**
   * The order imImg, llCancel, tvName, tvTips matches slots 1 to 4 as cast in
   * LayoutDialogCallVBindingImpl.
   */
  public LayoutDialogCallVBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imImg, LinearLayout llCancel, TextView tvName, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imImg = imImg;
    this.llCancel = llCancel;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutDialogCallVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCallVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root; when false, root only provides layout
    // parameters.
    return ViewDataBinding.<LayoutDialogCallVBinding>inflateInternal(inflater, R.layout.layout_dialog_call_v, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogCallVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogCallVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<LayoutDialogCallVBinding>inflateInternal(inflater, R.layout.layout_dialog_call_v, null, false, component);
  }

  public static LayoutDialogCallVBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogCallVBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a layout_dialog_call_v inflation; the result is cast to this
    // type.
    return (LayoutDialogCallVBinding)bind(component, view, R.layout.layout_dialog_call_v);
  }
}
