/*
 * Binds the dialog_private_protocol layout and exposes five of its views: one ImageView and four
 * TextViews. It has no bindable variables, so callers work on these view fields directly. The
 * static inflate overloads build the views from R.layout.dialog_private_protocol, and bind wraps a
 * tree that has already been inflated.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nornenix.commonlibrary.R;

public abstract class DialogPrivateProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imConfirm;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvPrivateProtocol;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * The subclass passes the located views in this order. _localFieldCount goes to the base class,
   * which tracks that many observable fields.
   */
  public DialogPrivateProtocolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imConfirm, TextView tvAgree, TextView tvDisagree,
      TextView tvPrivateProtocol, TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imConfirm = imConfirm;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvPrivateProtocol = tvPrivateProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * Takes the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout params.
   */
  @NonNull
  public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but the caller supplies the component.
   */
  @Deprecated
  @NonNull
  public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivateProtocolBinding>inflateInternal(inflater, R.layout.dialog_private_protocol, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so no parent layout params are applied yet.
   */
  @NonNull
  public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPrivateProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the result detached.
    return ViewDataBinding.<DialogPrivateProtocolBinding>inflateInternal(inflater, R.layout.dialog_private_protocol, null, false, component);
  }

  /**
   * The view must be the top of a dialog_private_protocol layout, because the overload below casts
   * the result to this type.
   */
  public static DialogPrivateProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivateProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPrivateProtocolBinding)bind(component, view, R.layout.dialog_private_protocol);
  }
}
