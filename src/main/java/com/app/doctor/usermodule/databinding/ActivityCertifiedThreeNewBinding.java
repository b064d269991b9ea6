/*
 * Typed access to the two views with ids in the activity_certified_three_new layout, a state
 * TextView and a title layout, with no binding variables. Each inflate and bind factory ends in
 * the ViewDataBinding base with this layout resource, and the short forms supply DataBindingUtil's
 * default component.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityCertifiedThreeNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView certifiedThreeTvState;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Stores both views unchanged; subclasses must pass the TextView first and the title layout
   * second.
   */
  public ActivityCertifiedThreeNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView certifiedThreeTvState, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certifiedThreeTvState = certifiedThreeTvState;
    this.titleLayout = titleLayout;
  }

  /**
   * Delegates with the default component; root and attachToRoot follow LayoutInflater's rules.
   */
  @NonNull
  public static ActivityCertifiedThreeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCertifiedThreeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertifiedThreeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while this layout resource maps to this binding type.
    return ViewDataBinding.<ActivityCertifiedThreeNewBinding>inflateInternal(inflater, R.layout.activity_certified_three_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCertifiedThreeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCertifiedThreeNewBinding>inflateInternal(inflater, R.layout.activity_certified_three_new, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static ActivityCertifiedThreeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertifiedThreeNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCertifiedThreeNewBinding)bind(component, view, R.layout.activity_certified_three_new);
  }
}
