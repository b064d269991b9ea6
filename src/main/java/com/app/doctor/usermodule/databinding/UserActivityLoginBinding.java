/*
 * Declares typed handles to the fourteen views of user_activity_login and a bindable Boolean that
 * selects between password and SMS login, plus the static inflate and bind entry points. inflate
 * creates new views and bind wraps existing ones. The overloads without a component add
 * DataBindingUtil's default component and forward to the deprecated forms, which do the work. The
 * variable is read through getIsPasswordLogin and written only through the abstract
 * setIsPasswordLogin, which the concrete subclass must implement.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;

/**
 * Views of user_activity_login that the screen reaches, each assigned once in the constructor.
 */
public abstract class UserActivityLoginBinding extends ViewDataBinding {
  /**
   * A boxed Boolean with three states: null, true and false. It has no initializer here, so it
   * starts null unless a subclass assigns it, and a caller must check for null before unboxing it.
   */
  @Bindable
  protected Boolean mIsPasswordLogin;

  /**
   * A CheckBox among the views, so checked state can be read from it directly.
   */
  @NonNull
  public final CheckBox cbEye;

  /**
   * Three separate EditTexts hold the phone number, the password and the code, so each input is
   * read from its own field.
   */
  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imConfirm;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final ImageView imWeixin;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPasswordLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSmsLogin;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * The fourteen views are stored in the listed order without checks. Several parameters share a
   * type, so swapping two of them would compile but would bind the wrong views.
   */
  public UserActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbEye, EditText etAuthCode, EditText etPassword, EditText etPhone, ImageView imConfirm, ImageView imLogo, ImageView imWeixin, TextView tvForgetPassword, TextView tvGetAuthCode, TextView tvNum, TextView tvPasswordLogin, TextView tvProtocol, TextView tvSmsLogin, TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEye = cbEye;
    this.etAuthCode = etAuthCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.imConfirm = imConfirm;
    this.imLogo = imLogo;
    this.imWeixin = imWeixin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvNum = tvNum;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvProtocol = tvProtocol;
    this.tvSmsLogin = tvSmsLogin;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * The only way to change mIsPasswordLogin through this API. Its effect on the views depends on
   * the subclass that implements it.
   */
  public abstract void setIsPasswordLogin(@Nullable Boolean isPasswordLogin);

  @Nullable
  public Boolean getIsPasswordLogin() {
    // Returns the field as it is, which may be null before any set call.
    return mIsPasswordLogin;
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the new tree to root and using root only for layout
    // parameters.
    return ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_ attributes are dropped until the view is attached.
    return ViewDataBinding.<UserActivityLoginBinding>inflateInternal(inflater, R.layout.user_activity_login, null, false, component);
  }

  public static UserActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of user_activity_login.
    return (UserActivityLoginBinding)bind(component, view, R.layout.user_activity_login);
  }
}
