/*
 * Typed view holder for R.layout.fragment_recipe_manage, exposing nine views as final fields.
 * These are the search field and button, a content container, the add-recipe panel and button, an
 * empty-state panel, a recipe list, a type list and a refresh container. The subclass constructor
 * fills every field once. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component argument supply DataBindingUtil's default component.
 */
package com.cylefen.doctor.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Binding for R.layout.fragment_recipe_manage.
 */
public abstract class FragmentRecipeManageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlAddRecipe;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvRecipeList;

  /**
   * rvRecipeList and rvType share a type, so swapping their slots in the subclass would still
   * compile and would bind the wrong lists.
   */
  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAddRecipe;

  @NonNull
  public final TextView tvSearch;

  /**
   * Argument order must match the cast order in the subclass constructor. The two RelativeLayouts
   * and the two RecyclerViews would compile even if swapped.
   */
  public FragmentRecipeManageBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, LinearLayout llContent, RelativeLayout rlAddRecipe, RelativeLayout rlNoData, RecyclerView rvRecipeList, RecyclerView rvType, MySwipeRefreshLayout swipeRefresh, TextView tvAddRecipe, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llContent = llContent;
    this.rlAddRecipe = rlAddRecipe;
    this.rlNoData = rlNoData;
    this.rvRecipeList = rvRecipeList;
    this.rvType = rvType;
    this.swipeRefresh = swipeRefresh;
    this.tvAddRecipe = tvAddRecipe;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentRecipeManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecipeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecipeManageBinding>inflateInternal(inflater, R.layout.fragment_recipe_manage, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecipeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToParent false, so the root comes
    // back unattached.
    return ViewDataBinding.<FragmentRecipeManageBinding>inflateInternal(inflater, R.layout.fragment_recipe_manage, null, false, component);
  }

  public static FragmentRecipeManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecipeManageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against this layout id and casts the result to this type.
    return (FragmentRecipeManageBinding)bind(component, view, R.layout.fragment_recipe_manage);
  }
}
