/*
 * Holds final references to the seven views of R.layout.dialog_auth_code and offers static ways to
 * get an instance. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The two overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. bind wraps a view
 * already inflated from that layout.
 */
package com.nornenix.commonlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.commonlibrary.R;

/**
 * Typed handles to the views of R.layout.dialog_auth_code.
 */
public abstract class DialogAuthCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btitle;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSure;

  /**
   * The subclass passes views it has already found by id; because the fields are final, these
   * references stay fixed for the binding's life.
   */
  public DialogAuthCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btitle, EditText etAuthCode, TextView title, TextView tvCancel, TextView tvGetAuthCode, TextView tvMobile, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btitle = btitle;
    this.etAuthCode = etAuthCode;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvMobile = tvMobile;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogAuthCodeBinding>inflateInternal(inflater, R.layout.dialog_auth_code, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes from the XML are dropped; the caller
    // must add the returned root itself.
    return ViewDataBinding.<DialogAuthCodeBinding>inflateInternal(inflater, R.layout.dialog_auth_code, null, false, component);
  }

  public static DialogAuthCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.dialog_auth_code, since the result is cast to this binding
    // type.
    return (DialogAuthCodeBinding)bind(component, view, R.layout.dialog_auth_code);
  }
}
