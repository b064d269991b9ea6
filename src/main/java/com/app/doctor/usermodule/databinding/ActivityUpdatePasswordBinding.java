/*
 * Holds the nine view references of the activity_update_password layout and the static methods
 * that inflate the layout or attach a binding to an existing view. The inflate overloads that take
 * no component pass DataBindingUtil's default one and end in inflateInternal with
 * R.layout.activity_update_password. The bind pair does the same through ViewDataBinding's bind.
 * Only views are exposed; there are no bindable variables.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and set only by the constructor below.
   */
  @NonNull
  public final EditText etPasswordNew;

  @NonNull
  public final EditText etPasswordNewTwo;

  @NonNull
  public final EditText etPasswordOld;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlAuthCode;

  @NonNull
  public final RelativeLayout rlPassword;

  /**
   * Typed RelativeLayout like rlAuthCode and rlPassword, so the subclass must cast its slot to
   * that class.
   */
  @NonNull
  public final RelativeLayout tilPhone;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views are passed by position. The three EditText parameters share a type, so swapping two of
   * them would still compile and wire the wrong field.
   */
  public ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPasswordNew, EditText etPasswordNewTwo, EditText etPasswordOld, ImageView ivLogo,
      RelativeLayout rlAuthCode, RelativeLayout rlPassword, RelativeLayout tilPhone,
      TitleLayout titleLayout, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPasswordNew = etPasswordNew;
    this.etPasswordNewTwo = etPasswordNewTwo;
    this.etPasswordOld = etPasswordOld;
    this.ivLogo = ivLogo;
    this.rlAuthCode = rlAuthCode;
    this.rlPassword = rlPassword;
    this.tilPhone = tilPhone;
    this.titleLayout = titleLayout;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters; the returned binding's
    // root is the inflated view.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching yield a detached view tree.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_update_password.
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
