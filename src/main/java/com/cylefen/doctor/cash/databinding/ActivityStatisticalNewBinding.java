/*
 * Declares the four view references of the activity_statistical_new layout (a null-state
 * container, a tab bar, a title bar and a pager) and the static entry points that produce a
 * binding for it. Every inflate overload reaches inflateInternal with this layout id; the short
 * forms supply DataBindingUtil's default component. bind casts the binding of an already inflated
 * root. The final fields are set only in the protected constructor, which a concrete subclass
 * calls after finding the views.
 */
package com.cylefen.doctor.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.cash.R;

/**
 * Binding for R.layout.activity_statistical_new.
 */
public abstract class ActivityStatisticalNewBinding extends ViewDataBinding {
  /**
   * The fields are in id order, which is also the order the constructor takes them and the order
   * the concrete class fills its slots.
   */
  @NonNull
  public final android.widget.LinearLayout llNull;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final com.nornenix.baselibrary.view.TitleLayout titleLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivityStatisticalNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llNull,
      com.google.android.material.tabs.TabLayout tabLayout,
      com.nornenix.baselibrary.view.TitleLayout titleLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    // _localFieldCount is handed to the parent, which sizes its tracking of observable fields by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.llNull = llNull;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStatisticalNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatisticalNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return ViewDataBinding.<ActivityStatisticalNewBinding>inflateInternal(inflater, R.layout.activity_statistical_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatisticalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatisticalNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container until a
    // caller adds it.
    return ViewDataBinding.<ActivityStatisticalNewBinding>inflateInternal(inflater, R.layout.activity_statistical_new, null, false, component);
  }

  public static ActivityStatisticalNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatisticalNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_statistical_new tree, since the binding
    // is cast to this type.
    return (ActivityStatisticalNewBinding)bind(component, view, R.layout.activity_statistical_new);
  }
}
