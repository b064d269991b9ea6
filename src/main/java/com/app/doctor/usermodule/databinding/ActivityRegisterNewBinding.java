/*
 * Exposes the views of the registration layout as public final fields, and offers static inflate
 * and bind helpers for that layout. A concrete subclass locates each view and passes it, already
 * cast, to the constructor. The constructor stores every view once, so each field is fixed for the
 * binding's lifetime. The helpers without a component argument forward to deprecated overloads
 * with DataBindingUtil's default component, and those overloads reach ViewDataBinding with this
 * layout's resource ID.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityRegisterNewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etInvitePeoplePhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RadioButton etSex0;

  @NonNull
  public final RadioButton etSex1;

  @NonNull
  public final ImageView imConfirm;

  @NonNull
  public final ConstraintLayout rlAuthCode;

  @NonNull
  public final ConstraintLayout rlInvitePeoplePhone;

  @NonNull
  public final ConstraintLayout rlName;

  @NonNull
  public final ConstraintLayout rlPassword;

  @NonNull
  public final ConstraintLayout rlSex;

  @NonNull
  public final ConstraintLayout tilPhone;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvGetAuthCode;

  @NonNull
  public final TextView tvInvitePeopleT;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvNameT;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPasswordT;

  @NonNull
  public final TextView tvPhoneNumberT;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSexT;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Views are matched to fields only by position. Swapping two arguments of the same type, such as
   * two EditTexts or two ConstraintLayouts, would still compile but would bind each field to the
   * wrong view.
   */
  public ActivityRegisterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbEye, EditText etAuthCode, EditText etInvitePeoplePhone, EditText etName,
      EditText etPassword, EditText etPhone, RadioButton etSex0, RadioButton etSex1,
      ImageView imConfirm, ConstraintLayout rlAuthCode, ConstraintLayout rlInvitePeoplePhone,
      ConstraintLayout rlName, ConstraintLayout rlPassword, ConstraintLayout rlSex,
      ConstraintLayout tilPhone, TitleLayout titleLayout, TextView tvGetAuthCode,
      TextView tvInvitePeopleT, TextView tvLogo, TextView tvNameT, TextView tvNum,
      TextView tvPasswordT, TextView tvPhoneNumberT, TextView tvProtocol, TextView tvRegister,
      TextView tvSexT, TextView tvToLogin, TextView tvUserProtocol) {
    // _localFieldCount passes straight to ViewDataBinding, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEye = cbEye;
    this.etAuthCode = etAuthCode;
    this.etInvitePeoplePhone = etInvitePeoplePhone;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etSex0 = etSex0;
    this.etSex1 = etSex1;
    this.imConfirm = imConfirm;
    this.rlAuthCode = rlAuthCode;
    this.rlInvitePeoplePhone = rlInvitePeoplePhone;
    this.rlName = rlName;
    this.rlPassword = rlPassword;
    this.rlSex = rlSex;
    this.tilPhone = tilPhone;
    this.titleLayout = titleLayout;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvInvitePeopleT = tvInvitePeopleT;
    this.tvLogo = tvLogo;
    this.tvNameT = tvNameT;
    this.tvNum = tvNum;
    this.tvPasswordT = tvPasswordT;
    this.tvPhoneNumberT = tvPhoneNumberT;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
    this.tvSexT = tvSexT;
    this.tvToLogin = tvToLogin;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * With attachToRoot true, the inflated layout becomes a child of root. With false, root only
   * provides layout parameters, and the caller adds the returned view itself.
   */
  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_register_new and returns its binding. A component of null or any other
    // value is handed to ViewDataBinding unchanged.
    return ViewDataBinding.<ActivityRegisterNewBinding>inflateInternal(inflater, R.layout.activity_register_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the root gets no parent layout
    // parameters at inflation time.
    return ViewDataBinding.<ActivityRegisterNewBinding>inflateInternal(inflater, R.layout.activity_register_new, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_register_new, using the default
   * component.
   */
  public static ActivityRegisterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component and this layout's ID to the generic bind, then casts the result to this
    // type.
    return (ActivityRegisterNewBinding)bind(component, view, R.layout.activity_register_new);
  }
}
