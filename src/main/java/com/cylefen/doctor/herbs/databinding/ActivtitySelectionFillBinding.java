/*
 * Gives typed access to the eight views of R.layout.activtity_selection_fill: an ImageView, a
 * LinearLayout, two RecyclerViews, a TitleLayout and three TextViews. Static inflate methods build
 * a new tree through ViewDataBinding.inflateInternal. Static bind methods wrap an existing tree
 * through ViewDataBinding.bind. The forms without a component fill in DataBindingUtil's default,
 * and because the class is abstract, a subclass passes the views to the constructor.
 */
package com.cylefen.doctor.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nornenix.baselibrary.view.TitleLayout;
import com.cylefen.doctor.herbs.R;

/**
 * Binding for R.layout.activtity_selection_fill.
 */
public abstract class ActivtitySelectionFillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imMedicineComplete;

  @NonNull
  public final LinearLayout llMedicineComplete;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvCheckName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvReplace;

  /**
   * Parameters follow the alphabetical order of the field names. Swapping two views of the same
   * type, such as the two RecyclerViews or any of the three TextViews, still compiles but gives
   * each field the other's view.
   */
  public ActivtitySelectionFillBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imMedicineComplete, LinearLayout llMedicineComplete, RecyclerView rvLeft, RecyclerView rvRight, TitleLayout titleLayout, TextView tvCheckName, TextView tvCity, TextView tvReplace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imMedicineComplete = imMedicineComplete;
    this.llMedicineComplete = llMedicineComplete;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.titleLayout = titleLayout;
    this.tvCheckName = tvCheckName;
    this.tvCity = tvCity;
    this.tvReplace = tvReplace;
  }

  @NonNull
  public static ActivtitySelectionFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToParent false lets the root take layout parameters from it
   * without being added to it.
   */
  @NonNull
  public static ActivtitySelectionFillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivtitySelectionFillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivtitySelectionFillBinding>inflateInternal(inflater, R.layout.activtity_selection_fill, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivtitySelectionFillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivtitySelectionFillBinding>inflateInternal(inflater, R.layout.activtity_selection_fill, null, false, component);
  }

  public static ActivtitySelectionFillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtitySelectionFillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type.
    return (ActivtitySelectionFillBinding)bind(component, view, R.layout.activtity_selection_fill);
  }
}
