/*
 * Exposes five text views of dialog_stop_video_call (charge, close, free, price, tips), plus
 * static factories that inflate the layout or bind to a view already inflated from it. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent to its
 * deprecated overload. Those overloads call into ViewDataBinding with
 * R.layout.dialog_stop_video_call.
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
 * Typed handles to the views of R.layout.dialog_stop_video_call.
 */
public abstract class DialogStopVideoCallBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  /**
   * All five views share the TextView type, so passing them out of order would compile but fill
   * the wrong fields.
   */
  public DialogStopVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCharge, TextView tvClose, TextView tvFree, TextView tvPrice, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCharge = tvCharge;
    this.tvClose = tvClose;
    this.tvFree = tvFree;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogStopVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStopVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated tree. A non-null root supplies layout parameters,
    // and attachToRoot true also adds the tree to it.
    return ViewDataBinding.<DialogStopVideoCallBinding>inflateInternal(inflater, R.layout.dialog_stop_video_call, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStopVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStopVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's layout_ attributes are not turned into layout
    // parameters.
    return ViewDataBinding.<DialogStopVideoCallBinding>inflateInternal(inflater, R.layout.dialog_stop_video_call, null, false, component);
  }

  public static DialogStopVideoCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStopVideoCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogStopVideoCallBinding)bind(component, view, R.layout.dialog_stop_video_call);
  }
}
