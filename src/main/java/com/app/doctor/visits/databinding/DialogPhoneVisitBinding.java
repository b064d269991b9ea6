/*
 * Gives typed access to the phone visit dialog's mobile number field and its cancel and confirm
 * text views, and offers static factories that inflate the dialog_phone_visit layout or bind an
 * existing view of it. Each factory ends in the library's bind or inflateInternal with this layout
 * id, and the result is cast to this type.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.visits.R;

/**
 * Typed access to the dialog_phone_visit layout: a mobile number field with cancel and confirm.
 */
public abstract class DialogPhoneVisitBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Called by the subclass with the three views taken from its mapped array; the fields are final,
   * so a binding keeps the views it was built with.
   */
  public DialogPhoneVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMobile,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public static DialogPhoneVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhoneVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only to build the view's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhoneVisitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPhoneVisitBinding) bind(component, view, R.layout.dialog_phone_visit);
  }

  @Deprecated
  @NonNull
  public static DialogPhoneVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPhoneVisitBinding) inflateInternal(inflater, R.layout.dialog_phone_visit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhoneVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPhoneVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogPhoneVisitBinding) inflateInternal(inflater, R.layout.dialog_phone_visit, null, false, component);
  }
}
