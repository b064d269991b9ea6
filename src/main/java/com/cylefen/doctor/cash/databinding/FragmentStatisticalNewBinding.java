/*
 * Declares the binding for the fragment_statistical_new layout: final fields hold its charts,
 * lists and text views, and two bindable variables, a Boolean month flag and an Integer type, are
 * read through getters while their setters are left abstract for the subclass. Static inflate and
 * bind methods build an instance from the layout resource or from an existing view, the shorter
 * overloads passing the default binding component to the deprecated ones.
 */
package com.cylefen.doctor.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.cash.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

public abstract class FragmentStatisticalNewBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView ivTypeNodata;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvContentLeft;

  @NonNull
  public final TextView tvDuibi;

  @NonNull
  public final TextView tvFenlei;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvYear;

  /**
   * Backing field for the month flag; only the subclass setter writes it, and the getter returns
   * it as stored, so it may be null until set.
   */
  @Bindable
  public Boolean mIsMonthStatistical;

  @Bindable
  public Integer mType;

  /**
   * Receives views already located in the inflated layout by the subclass; _localFieldCount tells
   * the base class how many observable fields it has to track.
   */
  public FragmentStatisticalNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, ImageView ivTypeNodata, PieChart pieChart, RecyclerView rvContent,
      RecyclerView rvContentLeft, TextView tvDuibi, TextView tvFenlei, TextView tvTime,
      TextView tvTimeEnd, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.ivTypeNodata = ivTypeNodata;
    this.pieChart = pieChart;
    this.rvContent = rvContent;
    this.rvContentLeft = rvContentLeft;
    this.tvDuibi = tvDuibi;
    this.tvFenlei = tvFenlei;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvYear = tvYear;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setIsMonthStatistical(@Nullable Boolean isMonthStatistical);

  @Nullable
  public Boolean getIsMonthStatistical() {
    return mIsMonthStatistical;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  @NonNull
  public static FragmentStatisticalNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied and the caller
    // must add the root view itself.
    return ViewDataBinding.<FragmentStatisticalNewBinding>inflateInternal(inflater, R.layout.fragment_statistical_new, null, false, component);
  }

  @NonNull
  public static FragmentStatisticalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticalNewBinding>inflateInternal(inflater, R.layout.fragment_statistical_new, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_statistical_new; the cast in the two-argument form
   * assumes the view came from that layout.
   */
  public static FragmentStatisticalNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStatisticalNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatisticalNewBinding)bind(component, view, R.layout.fragment_statistical_new);
  }
}
