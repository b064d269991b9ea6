/*
 * Exposes nine views of the layout_dialog_myqr_code layout to code that inflates or wraps it
 * through the data binding runtime: four images, two linear layouts and three text views. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and the shorter
 * ones use DataBindingUtil.getDefaultComponent as the component. bind hands an inflated view and
 * the id to the runtime and casts what comes back. The concrete subclass created by the runtime
 * locates the views and passes them to the constructor here.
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
 * Typed handles to the views of R.layout.layout_dialog_myqr_code.
 */
public abstract class LayoutDialogMyqrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imAvatar;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMyname;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  /**
   * The subclass passes these in the order of its slots 1 through 9, so reordering the parameters
   * means reordering the casts there too. imAvatar and ivAvatar are separate views with separate
   * ids.
   */
  public LayoutDialogMyqrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imAvatar, ImageView imIcon, ImageView ivAvatar, ImageView ivQrCode, LinearLayout llCon, LinearLayout llContainer, TextView tvMyname, TextView tvName, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imAvatar = imAvatar;
    this.imIcon = imIcon;
    this.ivAvatar = ivAvatar;
    this.ivQrCode = ivQrCode;
    this.llCon = llCon;
    this.llContainer = llContainer;
    this.tvMyname = tvMyname;
    this.tvName = tvName;
    this.tvShare = tvShare;
  }

  @NonNull
  public static LayoutDialogMyqrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogMyqrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogMyqrCodeBinding>inflateInternal(inflater, R.layout.layout_dialog_myqr_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogMyqrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogMyqrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflateInternal gets a null root and attachToRoot false, so the returned
    // root is detached and no layout params from a container are applied.
    return ViewDataBinding.<LayoutDialogMyqrCodeBinding>inflateInternal(inflater, R.layout.layout_dialog_myqr_code, null, false, component);
  }

  public static LayoutDialogMyqrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogMyqrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDialogMyqrCodeBinding)bind(component, view, R.layout.layout_dialog_myqr_code);
  }
}
