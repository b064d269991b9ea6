/*
 * Declares the typed view holder for the activity_certified_identity_info layout. It keeps the
 * title bar and the name and ID-card text views as final fields, and its static factories either
 * inflate that layout or attach to a view that is already inflated. Each short overload fills in
 * DataBindingUtil's default component and forwards to the longer one, which hands the layout id to
 * ViewDataBinding to build the concrete binding.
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

public abstract class ActivityCertifiedIdentityInfoBinding extends ViewDataBinding {
  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvName;

  /**
   * The three view references are fixed at construction, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ActivityCertifiedIdentityInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleLayout titleLayout, TextView tvIdcard, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityCertifiedIdentityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertifiedIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is never attached, so the caller must add getRoot() to its
    // own container.
    return ViewDataBinding.<ActivityCertifiedIdentityInfoBinding>inflateInternal(inflater, R.layout.activity_certified_identity_info, null, false, component);
  }

  @NonNull
  public static ActivityCertifiedIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertifiedIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertifiedIdentityInfoBinding>inflateInternal(inflater, R.layout.activity_certified_identity_info, parent, attachToParent, component);
  }

  public static ActivityCertifiedIdentityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertifiedIdentityInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflate, this reuses an existing view tree, and the cast assumes the view was
    // inflated from the same layout.
    return (ActivityCertifiedIdentityInfoBinding)bind(component, view, R.layout.activity_certified_identity_info);
  }
}
