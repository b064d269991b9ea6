/*
 * Abstract binding for the recipe search screen layout. It holds the list, the included search
 * title bar binding and the swipe-refresh container as public final fields. The static inflate
 * overloads all end in inflateInternal with R.layout.activity_recipe_search, while the bind
 * overloads attach to an already inflated view. The shorter forms fill in DataBindingUtil's
 * default component, and the concrete subclass supplies the references through the public
 * constructor.
 */
package com.cylefen.doctor.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.herbs.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.commonlibrary.databinding.TitleLayoutSearchBinding;

public abstract class ActivityRecipeSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * This field is a nested binding rather than a view, because the title bar comes from an
   * included layout. The subclass forwards invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final TitleLayoutSearchBinding search;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  public ActivityRecipeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, TitleLayoutSearchBinding search,
      MySwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityRecipeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, the returned root is not added to parent; parent only supplies
    // layout params for the root.
    return ViewDataBinding.<ActivityRecipeSearchBinding>inflateInternal(inflater, R.layout.activity_recipe_search, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecipeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return ViewDataBinding.<ActivityRecipeSearchBinding>inflateInternal(inflater, R.layout.activity_recipe_search, null, false, component);
  }

  public static ActivityRecipeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the view's existing tree, so nothing new is inflated.
    return (ActivityRecipeSearchBinding)bind(component, view, R.layout.activity_recipe_search);
  }
}
