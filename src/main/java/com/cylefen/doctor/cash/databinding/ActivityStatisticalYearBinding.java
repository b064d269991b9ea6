/*
 * Exposes the list, swipe-refresh container and title bar of activity_statistical_year as final
 * fields, plus static factories that inflate the layout or wrap an existing view. The overloads
 * without a component argument add DataBindingUtil's default component and forward to deprecated
 * versions that pass the layout id to ViewDataBinding. The concrete subclass supplies the three
 * views through the protected constructor.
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
 * Binding for R.layout.activity_statistical_year.
 */
public abstract class ActivityStatisticalYearBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, like the other two view fields, and never replaced
   * afterwards.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final com.nornenix.baselibrary.view.MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final com.nornenix.baselibrary.view.TitleLayout titleLayout;

  /**
   * Receives views that the subclass has already found and cast; _localFieldCount goes to
   * ViewDataBinding as given.
   */
  protected ActivityStatisticalYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvContent,
      com.nornenix.baselibrary.view.MySwipeRefreshLayout swipeRefresh,
      com.nornenix.baselibrary.view.TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or root only lends its layout
   * parameters.
   */
  @NonNull
  public static ActivityStatisticalYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatisticalYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatisticalYearBinding>inflateInternal(inflater, R.layout.activity_statistical_year, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatisticalYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false are passed, so the result has no parent and no parent layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityStatisticalYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatisticalYearBinding>inflateInternal(inflater, R.layout.activity_statistical_year, null, false, component);
  }

  public static ActivityStatisticalYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only for a view inflated from activity_statistical_year; any other binding type fails
   * the cast.
   */
  @Deprecated
  public static ActivityStatisticalYearBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStatisticalYearBinding)bind(component, view, R.layout.activity_statistical_year);
  }
}
