/*
 * Holds typed references to the rows of the activity_my_settings layout, together with static
 * methods that inflate that layout or attach to an inflated copy. Each overload without a
 * component passes DataBindingUtil's default component to the deprecated overload that takes one.
 * That overload delegates to ViewDataBinding and casts the result to this type. The subclass
 * supplies every view once, through the constructor.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.ItemLayoutView;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Abstract: ActivityMySettingsBindingImpl resolves the views from the inflated tree and passes
 * them to the constructor.
 */
public abstract class ActivityMySettingsBinding extends ViewDataBinding {
  @NonNull
  public final ItemLayoutView ilvAccount;

  @NonNull
  public final ItemLayoutView ilvAddressManage;

  @NonNull
  public final ItemLayoutView ilvGeneral;

  @NonNull
  public final ItemLayoutView ilvInvoice;

  @NonNull
  public final ItemLayoutView ilvLayoutPro;

  @NonNull
  public final ItemLayoutView ilvLayoutSettings;

  /**
   * ilvLogout is a plain TextView, unlike the other ilv fields, which are ItemLayoutView. Only
   * TextView methods are available on it.
   */
  @NonNull
  public final TextView ilvLogout;

  @NonNull
  public final ItemLayoutView ilvNotice;

  @NonNull
  public final ItemLayoutView ilvPermission;

  @NonNull
  public final ItemLayoutView ilvSign;

  @NonNull
  public final ItemLayoutView ilvStudio;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Eleven of the twelve views share the ItemLayoutView type, so the subclass must pass them in
   * exactly this order. A swap compiles but puts the wrong row in a field.
   */
  public ActivityMySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLayoutView ilvAccount, ItemLayoutView ilvAddressManage, ItemLayoutView ilvGeneral,
      ItemLayoutView ilvInvoice, ItemLayoutView ilvLayoutPro, ItemLayoutView ilvLayoutSettings,
      TextView ilvLogout, ItemLayoutView ilvNotice, ItemLayoutView ilvPermission,
      ItemLayoutView ilvSign, ItemLayoutView ilvStudio, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilvAccount = ilvAccount;
    this.ilvAddressManage = ilvAddressManage;
    this.ilvGeneral = ilvGeneral;
    this.ilvInvoice = ilvInvoice;
    this.ilvLayoutPro = ilvLayoutPro;
    this.ilvLayoutSettings = ilvLayoutSettings;
    this.ilvLogout = ilvLogout;
    this.ilvNotice = ilvNotice;
    this.ilvPermission = ilvPermission;
    this.ilvSign = ilvSign;
    this.ilvStudio = ilvStudio;
    this.titleLayout = titleLayout;
  }

  /**
   * Binds to a view tree already inflated from R.layout.activity_my_settings, using the default
   * component.
   */
  public static ActivityMySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the library creates for R.layout.activity_my_settings
    // being of this type.
    return (ActivityMySettingsBinding)bind(component, view, R.layout.activity_my_settings);
  }

  @Deprecated
  @NonNull
  public static ActivityMySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return (ActivityMySettingsBinding)inflateInternal(inflater, R.layout.activity_my_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must place getRoot() itself, for
    // example with setContentView.
    return (ActivityMySettingsBinding)inflateInternal(inflater, R.layout.activity_my_settings, null, false, component);
  }
}
