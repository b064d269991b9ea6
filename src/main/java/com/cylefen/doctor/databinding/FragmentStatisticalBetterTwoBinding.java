/*
 * Gives typed access to the views of the fragment_statistical_better_two layout: one RadarChart
 * named chart1, a LinearLayout, a RecyclerView and a TextView. Each static bind or inflate
 * overload delegates to ViewDataBinding's bind or inflateInternal with this layout id and casts
 * the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass created there supplies the views
 * through the constructor.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.github.mikephil.charting.charts.RadarChart;

/**
 * Although chart1 shares its name with a field of the three-chart binding, here it is a
 * RadarChart, so the two bindings' fields are not interchangeable.
 */
public abstract class FragmentStatisticalBetterTwoBinding extends ViewDataBinding {
  @NonNull
  public final RadarChart chart1;

  @NonNull
  public final LinearLayout llRootData2;

  @NonNull
  public final RecyclerView rvContentTwo;

  @NonNull
  public final TextView tvExt2;

  /**
   * Views are taken by position in this order; the subclass casts and passes them in the same
   * sequence.
   */
  public FragmentStatisticalBetterTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadarChart chart1, LinearLayout llRootData2, RecyclerView rvContentTwo,
      TextView tvExt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.llRootData2 = llRootData2;
    this.rvContentTwo = rvContentTwo;
    this.tvExt2 = tvExt2;
  }

  /**
   * view must belong to a fragment_statistical_better_two tree, since the lookup uses that layout
   * id.
   */
  public static FragmentStatisticalBetterTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatisticalBetterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view using the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  public static FragmentStatisticalBetterTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStatisticalBetterTwoBinding)bind(component, view, R.layout.fragment_statistical_better_two);
  }

  /**
   * Inflates the layout using the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentStatisticalBetterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned root is added to root only when attachToRoot is true.
    return (FragmentStatisticalBetterTwoBinding)inflateInternal(inflater, R.layout.fragment_statistical_better_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticalBetterTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentStatisticalBetterTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and its declared layout
    // parameters are dropped.
    return (FragmentStatisticalBetterTwoBinding)inflateInternal(inflater, R.layout.fragment_statistical_better_two, null, false, component);
  }
}
