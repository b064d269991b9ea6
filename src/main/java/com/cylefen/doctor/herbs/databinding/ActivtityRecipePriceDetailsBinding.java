/*
 * Abstract binding for the recipe price details layout, exposing titleLayout, llTitleTab,
 * rvContent and tvTotle as public final fields. The constructor only stores what the concrete
 * subclass extracts from the view tree. The inflate overloads create the tree from
 * R.layout.activtity_recipe_price_details through inflateInternal, and the bind overloads reuse an
 * existing tree. The shorter forms pass DataBindingUtil's default component.
 */
package com.cylefen.doctor.herbs.databinding;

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

import com.cylefen.doctor.herbs.R;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivtityRecipePriceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitleTab;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvTotle;

  public ActivtityRecipePriceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTitleTab, RecyclerView rvContent,
      TitleLayout titleLayout, TextView tvTotle) {
    // The fields are assigned once here and are final, so they cannot be swapped for other views
    // later.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitleTab = llTitleTab;
    this.rvContent = rvContent;
    this.titleLayout = titleLayout;
    this.tvTotle = tvTotle;
  }

  @NonNull
  public static ActivtityRecipePriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivtityRecipePriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Every call without a component routes through the overload that takes one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivtityRecipePriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivtityRecipePriceDetailsBinding>inflateInternal(inflater, R.layout.activtity_recipe_price_details, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivtityRecipePriceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root is returned detached and has no container
    // layout params.
    return ViewDataBinding.<ActivtityRecipePriceDetailsBinding>inflateInternal(inflater, R.layout.activtity_recipe_price_details, null, false, component);
  }

  public static ActivtityRecipePriceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivtityRecipePriceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the shared bind call which binding to build for view, and the result is
    // cast to this type.
    return (ActivtityRecipePriceDetailsBinding)bind(component, view, R.layout.activtity_recipe_price_details);
  }
}
