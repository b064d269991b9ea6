/*
 * Exposes the close image and the icon image of layout_dialog_wxqr_code to code that inflates or
 * wraps that layout through the data binding runtime. Every inflate overload lands in
 * ViewDataBinding.inflateInternal with this layout id, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent. bind passes an existing view with the id to the runtime and
 * casts what it returns. The concrete subclass locates both views and hands them to the
 * constructor here.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.layout_dialog_wxqr_code.
 */
public abstract class LayoutDialogWxqrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imIcon;

  /**
   * Both parameters are ImageView, so only the subclass's order of slots 1 and 2 decides which
   * view becomes imClose and which becomes imIcon.
   */
  public LayoutDialogWxqrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imClose, ImageView imIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.imIcon = imIcon;
  }

  @NonNull
  public static LayoutDialogWxqrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWxqrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogWxqrCodeBinding>inflateInternal(inflater, R.layout.layout_dialog_wxqr_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogWxqrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogWxqrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root has no parent, leaving it to the caller to attach.
    return ViewDataBinding.<LayoutDialogWxqrCodeBinding>inflateInternal(inflater, R.layout.layout_dialog_wxqr_code, null, false, component);
  }

  public static LayoutDialogWxqrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogWxqrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDialogWxqrCodeBinding)bind(component, view, R.layout.layout_dialog_wxqr_code);
  }
}
