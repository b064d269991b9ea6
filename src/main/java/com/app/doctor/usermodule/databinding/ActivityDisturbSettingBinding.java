/*
 * Holds typed references to the three views of activity_disturb_setting, a TabLayout, a
 * TitleLayout and a ViewPager, and provides factories that inflate that layout or wrap its
 * existing root. ActivityDisturbSettingBindingImpl finds these views and passes them through the
 * constructor. Every factory path names R.layout.activity_disturb_setting.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cylefen.doctor.usermodule.R;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Views of activity_disturb_setting that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityDisturbSettingBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Filled from the view with id viewpager, as mapped in ActivityDisturbSettingBindingImpl.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The order tabLayout, titleLayout, viewPager must match the order of bindings[1] to bindings[3]
   * in ActivityDisturbSettingBindingImpl.
   */
  public ActivityDisturbSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, TitleLayout titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  /**
   * Forwards to the component overload with DataBindingUtil.getDefaultComponent(). As with
   * LayoutInflater, root gives layout parameters and becomes the parent only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityDisturbSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component.
   */
  @NonNull
  @Deprecated
  public static ActivityDisturbSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisturbSettingBinding>inflateInternal(inflater, R.layout.activity_disturb_setting, root, attachToRoot, component);
  }

  /**
   * The result is not attached to any parent, so the caller must place the root view.
   */
  @NonNull
  public static ActivityDisturbSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisturbSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisturbSettingBinding>inflateInternal(inflater, R.layout.activity_disturb_setting, null, false, component);
  }

  /**
   * Wraps a view that is the root of activity_disturb_setting, using the default component.
   */
  public static ActivityDisturbSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisturbSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to bind selects this class, so the cast matches.
    return (ActivityDisturbSettingBinding)bind(component, view, R.layout.activity_disturb_setting);
  }
}
