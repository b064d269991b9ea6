/*
 * Exposes the six views of fragment_statistical_calendar_new as public final fields, for code that
 * inflates that layout or attaches to a view already inflated from it. Overloads without a
 * component look up DataBindingUtil's default and delegate to the overloads that take one, and
 * those pass this layout's resource id to ViewDataBinding. The field names and order match
 * FragmentStatisticalCalendarBinding, but the two classes share no type beyond ViewDataBinding.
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
 * Binding for R.layout.fragment_statistical_calendar_new.
 */
public abstract class FragmentStatisticalCalendarNewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvExpenditureAmount;

  @NonNull
  public final android.widget.TextView tvIncome;

  @NonNull
  public final android.widget.TextView tvOrderAmount;

  @NonNull
  public final android.widget.TextView tvYear;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Arguments follow field order, and being protected this is reachable only from a subclass that
   * has already located the views.
   */
  protected FragmentStatisticalCalendarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView tvExpenditureAmount,
      android.widget.TextView tvIncome,
      android.widget.TextView tvOrderAmount,
      android.widget.TextView tvYear,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tvExpenditureAmount = tvExpenditureAmount;
    this.tvIncome = tvIncome;
    this.tvOrderAmount = tvOrderAmount;
    this.tvYear = tvYear;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentStatisticalCalendarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticalCalendarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticalCalendarNewBinding>inflateInternal(inflater, R.layout.fragment_statistical_calendar_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticalCalendarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticalCalendarNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticalCalendarNewBinding>inflateInternal(inflater, R.layout.fragment_statistical_calendar_new, null, false, component);
  }

  public static FragmentStatisticalCalendarNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticalCalendarNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_statistical_calendar_new fits here, since that layout id
    // is fixed in the call.
    return (FragmentStatisticalCalendarNewBinding)bind(component, view, R.layout.fragment_statistical_calendar_new);
  }
}
