/*
 * Holds the nine id'd views of the privacy settings layout, six ItemLayoutView rows plus an
 * ImageView, a LinearLayout and a TitleLayout, as public final fields. The binding is built by
 * inflating R.layout.activity_privacy_settings or by binding a view already inflated from it. The
 * fields are set only through the constructor, which a subclass calls, and do not change
 * afterwards.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;
import com.nornenix.baselibrary.view.ItemLayoutView;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityPrivacySettingsBinding extends ViewDataBinding {
  /**
   * The six rows share one type and differ only by their digit suffix.
   */
  @NonNull
  public final ItemLayoutView ilvOnen1;

  @NonNull
  public final ItemLayoutView ilvOnen2;

  @NonNull
  public final ItemLayoutView ilvOnen3;

  @NonNull
  public final ItemLayoutView ilvOnen4;

  @NonNull
  public final ItemLayoutView ilvOnen5;

  @NonNull
  public final ItemLayoutView ilvOnen6;

  @NonNull
  public final ImageView ivDowl;

  @NonNull
  public final LinearLayout llDowl;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Parameters follow alphabetical field order; six consecutive ItemLayoutView arguments mean a
   * swapped row would still compile.
   */
  public ActivityPrivacySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemLayoutView ilvOnen1, ItemLayoutView ilvOnen2, ItemLayoutView ilvOnen3,
      ItemLayoutView ilvOnen4, ItemLayoutView ilvOnen5, ItemLayoutView ilvOnen6, ImageView ivDowl,
      LinearLayout llDowl, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilvOnen1 = ilvOnen1;
    this.ilvOnen2 = ilvOnen2;
    this.ilvOnen3 = ilvOnen3;
    this.ilvOnen4 = ilvOnen4;
    this.ilvOnen5 = ilvOnen5;
    this.ilvOnen6 = ilvOnen6;
    this.ivDowl = ivDowl;
    this.llDowl = llDowl;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component, or null when none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false uses parent only for layout params.
    return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, R.layout.activity_privacy_settings, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityPrivacySettingsBinding>inflateInternal(inflater, R.layout.activity_privacy_settings, null, false, component);
  }

  public static ActivityPrivacySettingsBinding bind(@NonNull View view) {
    // Fills in the default component and defers to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_privacy_settings layout, since the lookup is keyed
    // on that id.
    return (ActivityPrivacySettingsBinding)bind(component, view, R.layout.activity_privacy_settings);
  }
}
