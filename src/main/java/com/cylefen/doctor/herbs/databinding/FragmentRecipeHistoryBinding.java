/*
 * Typed view holder for R.layout.fragment_recipe_history. It exposes the search field and button,
 * the user row, the empty-state panel, the recipe list, the refresh container and an ImageView as
 * final fields, each filled once by the subclass constructor. Every static inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or bind with this layout id, so the id and
 * the cast to this type sit in one place per path. The overloads without a component argument
 * supply DataBindingUtil's default component.
 */
package com.cylefen.doctor.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.cylefen.doctor.herbs.R;

/**
 * Binding for R.layout.fragment_recipe_history.
 */
public abstract class FragmentRecipeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imMedicineComplete;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvRecipeList;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSearch;

  public FragmentRecipeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView imMedicineComplete, LinearLayout llUser, RelativeLayout rlNoData, RecyclerView rvRecipeList, MySwipeRefreshLayout swipeRefresh, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imMedicineComplete = imMedicineComplete;
    this.llUser = llUser;
    this.rlNoData = rlNoData;
    this.rvRecipeList = rvRecipeList;
    this.swipeRefresh = swipeRefresh;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentRecipeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecipeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and adds the root to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentRecipeHistoryBinding>inflateInternal(inflater, R.layout.fragment_recipe_history, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecipeHistoryBinding>inflateInternal(inflater, R.layout.fragment_recipe_history, null, false, component);
  }

  public static FragmentRecipeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against R.layout.fragment_recipe_history and casts the result
    // to this type.
    return (FragmentRecipeHistoryBinding)bind(component, view, R.layout.fragment_recipe_history);
  }
}
