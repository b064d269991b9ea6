/*
 * Exposes a radar chart view and the title bar of activity_test as final fields, with static
 * factories that inflate the layout or bind a view already inflated from it. Overloads without a
 * component argument fill in DataBindingUtil's default component and call deprecated versions that
 * pass the layout id to ViewDataBinding.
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
 * Binding for R.layout.activity_test.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
  /**
   * Radar chart view, assigned once in the constructor and final afterwards.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.RadarChart chart1;

  @NonNull
  public final com.nornenix.baselibrary.view.TitleLayout titleLayout;

  /**
   * Both views are found and cast by the subclass before this runs; _localFieldCount reaches
   * ViewDataBinding unchanged.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.github.mikephil.charting.charts.RadarChart chart1,
      com.nornenix.baselibrary.view.TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.titleLayout = titleLayout;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the returned root has no parent.
   */
  @Deprecated
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }

  public static ActivityTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only if the view was inflated from activity_test.
   */
  @Deprecated
  public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
  }
}
