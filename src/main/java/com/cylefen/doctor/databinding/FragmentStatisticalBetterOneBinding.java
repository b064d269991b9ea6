/*
 * Gives typed access to the views of the fragment_statistical_better_one layout, so callers need
 * no findViewById. Most fields come in pairs, one ending in 1, Z1 or One and one ending in 2, Z2
 * or Two: a PieChart with its TextView, ImageView, LinearLayout, RelativeLayout and RecyclerView
 * views. llRootData1 and tvExt1 are single. Every static bind or inflate overload ends in the
 * ViewDataBinding helper bind or inflateInternal with this layout id. The concrete subclass that
 * helper builds passes the found views into the constructor.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Abstract: instances come from the static factories, which return the concrete subclass for this
 * layout id. The fields are final and set once in the constructor, so each keeps pointing at the
 * same view for the life of the binding.
 */
public abstract class FragmentStatisticalBetterOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imZ1;

  @NonNull
  public final ImageView imZ2;

  @NonNull
  public final LinearLayout llRootData1;

  @NonNull
  public final LinearLayout llZ1;

  @NonNull
  public final LinearLayout llZ2;

  @NonNull
  public final TextView numZ1;

  @NonNull
  public final TextView numZ2;

  @NonNull
  public final PieChart pieChart1;

  @NonNull
  public final PieChart pieChart2;

  @NonNull
  public final RelativeLayout rlNull1;

  @NonNull
  public final RelativeLayout rlNull2;

  @NonNull
  public final RelativeLayout rlPieChart1;

  @NonNull
  public final RelativeLayout rlPieChart2;

  @NonNull
  public final RecyclerView rvAllOne;

  @NonNull
  public final RecyclerView rvAllTwo;

  @NonNull
  public final TextView tvAmountZ1;

  @NonNull
  public final TextView tvAmountZ2;

  @NonNull
  public final TextView tvExt1;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this order. Swapping two
   * arguments of the same type, such as numZ1 and numZ2, still compiles but wires each field to
   * the other's view.
   */
  public FragmentStatisticalBetterOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imZ1, ImageView imZ2, LinearLayout llRootData1,
      LinearLayout llZ1, LinearLayout llZ2, TextView numZ1, TextView numZ2, PieChart pieChart1,
      PieChart pieChart2, RelativeLayout rlNull1, RelativeLayout rlNull2,
      RelativeLayout rlPieChart1, RelativeLayout rlPieChart2, RecyclerView rvAllOne,
      RecyclerView rvAllTwo, TextView tvAmountZ1, TextView tvAmountZ2, TextView tvExt1) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imZ1 = imZ1;
    this.imZ2 = imZ2;
    this.llRootData1 = llRootData1;
    this.llZ1 = llZ1;
    this.llZ2 = llZ2;
    this.numZ1 = numZ1;
    this.numZ2 = numZ2;
    this.pieChart1 = pieChart1;
    this.pieChart2 = pieChart2;
    this.rlNull1 = rlNull1;
    this.rlNull2 = rlNull2;
    this.rlPieChart1 = rlPieChart1;
    this.rlPieChart2 = rlPieChart2;
    this.rvAllOne = rvAllOne;
    this.rvAllTwo = rvAllTwo;
    this.tvAmountZ1 = tvAmountZ1;
    this.tvAmountZ2 = tvAmountZ2;
    this.tvExt1 = tvExt1;
  }

  /**
   * view is expected to be the root of a fragment_statistical_better_one tree, because the lookup
   * below is keyed by that layout id.
   */
  public static FragmentStatisticalBetterOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStatisticalBetterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view using the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  public static FragmentStatisticalBetterOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library creating the binding class registered for this layout id.
    return (FragmentStatisticalBetterOneBinding)bind(component, view, R.layout.fragment_statistical_better_one);
  }

  /**
   * Inflates the layout using the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentStatisticalBetterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentStatisticalBetterOneBinding)inflateInternal(inflater, R.layout.fragment_statistical_better_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticalBetterOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given DataBindingComponent, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static FragmentStatisticalBetterOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and LayoutInflater
    // ignores the layout parameters declared on the root element.
    return (FragmentStatisticalBetterOneBinding)inflateInternal(inflater, R.layout.fragment_statistical_better_one, null, false, component);
  }
}
