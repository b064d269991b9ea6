/*
 * Gives typed access to six views of activity_forget_password_new: a checkbox, three edit texts, a
 * title bar and a text view. The static methods get it either by inflating that layout or by
 * binding to an inflated root. Every path hands this layout's id to ViewDataBinding, and the
 * subclass constructor assigns the fields once. Methods without a component argument use
 * DataBindingUtil's default component.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Views of activity_forget_password_new that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityForgetPasswordNewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbEye;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvGetAuthCode;

  /**
   * Three EditText parameters come one after another: auth code, password, phone. Passing them in
   * a different order still compiles but attaches the fields to the wrong inputs.
   */
  public ActivityForgetPasswordNewBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbEye, EditText etAuthCode, EditText etPassword, EditText etPhone, TitleLayout titleLayout, TextView tvGetAuthCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEye = cbEye;
    this.etAuthCode = etAuthCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.titleLayout = titleLayout;
    this.tvGetAuthCode = tvGetAuthCode;
  }

  /**
   * attachToRoot true inserts the inflated root into root; false uses root only to size its layout
   * params.
   */
  @NonNull
  public static ActivityForgetPasswordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for this layout id with the given component.
    return ViewDataBinding.<ActivityForgetPasswordNewBinding>inflateInternal(inflater, R.layout.activity_forget_password_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root stays unattached.
   */
  @NonNull
  public static ActivityForgetPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPasswordNewBinding>inflateInternal(inflater, R.layout.activity_forget_password_new, null, false, component);
  }

  /**
   * Binds a root that already holds this layout, using the default component.
   */
  public static ActivityForgetPasswordNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; the view must belong to this layout for the cast to hold.
    return (ActivityForgetPasswordNewBinding)bind(component, view, R.layout.activity_forget_password_new);
  }
}
