/*
 * Exposes three LinearLayout rows, a cancel text view and a title text view from
 * dialog_select_send. Static inflate overloads create the view tree, and bind wraps one already
 * inflated. Each short overload fills in DataBindingUtil's default component and defers to a
 * deprecated overload that passes the layout id to ViewDataBinding. The concrete subclass finds
 * the five views and passes them to the constructor.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.dialog_select_send.
 */
public abstract class DialogSelectSendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxq;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views by position, so swapping two parameters of the same type here would
   * silently swap the fields.
   */
  public DialogSelectSendBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llOld, LinearLayout llWx, LinearLayout llWxq, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOld = llOld;
    this.llWx = llWx;
    this.llWxq = llWxq;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_select_send under root and returns its binding; if root is null,
    // nothing is attached.
    return ViewDataBinding.<DialogSelectSendBinding>inflateInternal(inflater, R.layout.dialog_select_send, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogSelectSendBinding>inflateInternal(inflater, R.layout.dialog_select_send, null, false, component);
  }

  public static DialogSelectSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectSendBinding)bind(component, view, R.layout.dialog_select_send);
  }
}
