/*
 * Holds typed references to the four views of R.layout.activity_account_security and offers static
 * factories that inflate that layout or attach to a view already inflated from it. All overloads
 * lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and
 * DataBindingUtil's default component is used when none is given. The located views arrive through
 * the constructor and are kept in final fields.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.ItemLayoutView;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * The factories return a subclass such as ActivityAccountSecurityBindingImpl, which finds the
 * views and calls the constructor below.
 */
public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ItemLayoutView ilvCancelAccount;

  @NonNull
  public final ItemLayoutView ilvChangeMobile;

  @NonNull
  public final ItemLayoutView ilvChangePassword;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Views arrive in alphabetical order by field name; _localFieldCount tells the parent how many
   * observable fields the subclass watches.
   */
  public ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemLayoutView ilvCancelAccount, ItemLayoutView ilvChangeMobile,
      ItemLayoutView ilvChangePassword, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilvCancelAccount = ilvCancelAccount;
    this.ilvChangeMobile = ilvChangeMobile;
    this.ilvChangePassword = ilvChangePassword;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, giving no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with component passed on as a nullable Object.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind works from the layout id and returns a ViewDataBinding, which the cast
    // narrows to this type.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
