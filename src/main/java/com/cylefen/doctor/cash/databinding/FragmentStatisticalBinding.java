/*
 * Holds the eight id-bearing views of fragment_statistical, namely two charts, an image, two lists
 * and three text views, together with two bindable inputs, a Boolean month flag and an Integer
 * type, that decide which of those views are shown. Callers set the inputs through the abstract
 * setters, which the concrete subclass implements, and read them back through getters that return
 * the stored values unchanged. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and forward to deprecated versions that pass the layout id
 * to ViewDataBinding.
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
 * Binding for R.layout.fragment_statistical.
 */
public abstract class FragmentStatisticalBinding extends ViewDataBinding {
  /**
   * Shown only when the month flag unboxes to true; tvTime and tvYear follow the same flag.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.BarChart barChart;

  @NonNull
  public final android.widget.ImageView ivTypeNodata;

  @NonNull
  public final com.github.mikephil.charting.charts.PieChart pieChart;

  /**
   * rvContent and rvContentLeft are shown alternately: rvContentLeft when type equals 2, rvContent
   * otherwise, null included.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContentLeft;

  @NonNull
  public final android.widget.TextView tvReadAll;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvYear;

  /**
   * Last value passed to setIsMonthStatistical; null until set, and the getter returns it as
   * stored, null included.
   */
  @Bindable
  protected java.lang.Boolean mIsMonthStatistical;

  /**
   * Last value passed to setType; the subclass compares it with 2 when choosing which list to
   * show.
   */
  @Bindable
  protected java.lang.Integer mType;

  /**
   * Receives the eight views already resolved and cast by the subclass; the two inputs start as
   * null.
   */
  protected FragmentStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.BarChart barChart,
      android.widget.ImageView ivTypeNodata,
      com.github.mikephil.charting.charts.PieChart pieChart,
      androidx.recyclerview.widget.RecyclerView rvContent,
      androidx.recyclerview.widget.RecyclerView rvContentLeft,
      android.widget.TextView tvReadAll,
      android.widget.TextView tvTime,
      android.widget.TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.ivTypeNodata = ivTypeNodata;
    this.pieChart = pieChart;
    this.rvContent = rvContent;
    this.rvContentLeft = rvContentLeft;
    this.tvReadAll = tvReadAll;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
  }

  /**
   * The subclass stores the value, sets its own dirty bit, notifies listeners and requests a
   * rebind, so the views change only on the next executeBindings.
   */
  public abstract void setIsMonthStatistical(@Nullable java.lang.Boolean isMonthStatistical);

  /**
   * Returns the stored Boolean, which may be null; no unboxing happens here.
   */
  @Nullable
  public java.lang.Boolean getIsMonthStatistical() {
    return mIsMonthStatistical;
  }

  /**
   * Implemented like setIsMonthStatistical, but with its own dirty bit and BR.type.
   */
  public abstract void setType(@Nullable java.lang.Integer type);

  @Nullable
  public java.lang.Integer getType() {
    return mType;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is not added to it.
   */
  @NonNull
  public static FragmentStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticalBinding>inflateInternal(inflater, R.layout.fragment_statistical, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the returned root is detached.
   */
  @Deprecated
  @NonNull
  public static FragmentStatisticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStatisticalBinding>inflateInternal(inflater, R.layout.fragment_statistical, null, false, component);
  }

  public static FragmentStatisticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from fragment_statistical.
   */
  @Deprecated
  public static FragmentStatisticalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStatisticalBinding)bind(component, view, R.layout.fragment_statistical);
  }
}
