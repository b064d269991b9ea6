/*
 * Gives typed access to the views of the fragment_statistical_better_three layout: two BarChart
 * views (chart1, chart2), each named alongside a title TextView, plus a LinearLayout, a
 * RecyclerView and the text view tvExt3. The static bind and inflate overloads all reach
 * ViewDataBinding's bind or inflateInternal with this layout id and cast the result to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.github.mikephil.charting.charts.BarChart;

public abstract class FragmentStatisticalBetterThreeBinding extends ViewDataBinding {
  @NonNull
  public final BarChart chart1;

  @NonNull
  public final BarChart chart2;

  @NonNull
  public final LinearLayout llRootData3;

  @NonNull
  public final RecyclerView rvContentThree;

  @NonNull
  public final TextView tvExt3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Arguments are positional: the subclass must keep this order, since swapping chart1 with
   * chart2, or tvTitle1 with tvTitle2, still compiles but exchanges the views.
   */
  public FragmentStatisticalBetterThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart chart1, BarChart chart2, LinearLayout llRootData3,
      RecyclerView rvContentThree, TextView tvExt3, TextView tvTitle1, TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.llRootData3 = llRootData3;
    this.rvContentThree = rvContentThree;
    this.tvExt3 = tvExt3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * view should be the root of a fragment_statistical_better_three tree, because binding is looked
   * up by that layout id.
   */
  public static FragmentStatisticalBetterThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatisticalBetterThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view using the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  public static FragmentStatisticalBetterThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStatisticalBetterThreeBinding)bind(component, view, R.layout.fragment_statistical_better_three);
  }

  /**
   * Inflates the layout using the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentStatisticalBetterThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated tree is added to root; root may be null, in which
    // case the root element's layout parameters are not applied.
    return (FragmentStatisticalBetterThreeBinding)inflateInternal(inflater, R.layout.fragment_statistical_better_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticalBetterThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentStatisticalBetterThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false, so the caller
    // must attach the returned root view itself.
    return (FragmentStatisticalBetterThreeBinding)inflateInternal(inflater, R.layout.fragment_statistical_better_three, null, false, component);
  }
}
