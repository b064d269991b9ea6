/*
 * Gives typed access to the six views of the statistical calendar layout, obtained either by
 * inflating that layout or by binding a view already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil's default component and delegates to the overload
 * that takes one, which supplies this layout's resource id to ViewDataBinding. A subclass assigns
 * the final view fields once in its constructor.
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
 * Binding for R.layout.fragment_statistical_calendar.
 */
public abstract class FragmentStatisticalCalendarBinding extends ViewDataBinding {
  /**
   * Marked non-null, so the layout is expected to hold a view for each field below; the subclass
   * casts what it finds to these declared types.
   */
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
   * Protected, so instances come only from a subclass that has already found the views, passed in
   * the same order as the fields.
   */
  protected FragmentStatisticalCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentStatisticalCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticalCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers choose only the parent and whether the inflated root
    // gets attached to it.
    return ViewDataBinding.<FragmentStatisticalCalendarBinding>inflateInternal(inflater, R.layout.fragment_statistical_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticalCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticalCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, with no layout
    // parameters taken from any parent.
    return ViewDataBinding.<FragmentStatisticalCalendarBinding>inflateInternal(inflater, R.layout.fragment_statistical_calendar, null, false, component);
  }

  public static FragmentStatisticalCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticalCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatisticalCalendarBinding)bind(component, view, R.layout.fragment_statistical_calendar);
  }
}
