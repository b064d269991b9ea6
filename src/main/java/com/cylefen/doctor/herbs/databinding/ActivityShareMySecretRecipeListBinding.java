/*
 * Abstract binding for the share-my-secret-recipe-list layout, holding a title bar, a
 * swipe-refresh container and a RecyclerView as public final fields. The constructor stores the
 * references the concrete subclass extracts. The static inflate overloads create the tree from
 * R.layout.activity_share_my_secret_recipe_list through inflateInternal, while the bind overloads
 * attach to a tree that already exists. Overloads without a component argument fill in
 * DataBindingUtil's default component.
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
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityShareMySecretRecipeListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  public ActivityShareMySecretRecipeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh,
      TitleLayout titleLayout) {
    // The base class uses _localFieldCount to size its observed-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityShareMySecretRecipeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareMySecretRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the new root is added to parent; with false, it only borrows
    // parent's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareMySecretRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareMySecretRecipeListBinding>inflateInternal(inflater, R.layout.activity_share_my_secret_recipe_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShareMySecretRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no container at all.
    return ViewDataBinding.<ActivityShareMySecretRecipeListBinding>inflateInternal(inflater, R.layout.activity_share_my_secret_recipe_list, null, false, component);
  }

  public static ActivityShareMySecretRecipeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareMySecretRecipeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reads the existing view tree instead of inflating a new one.
    return (ActivityShareMySecretRecipeListBinding)bind(component, view, R.layout.activity_share_my_secret_recipe_list);
  }
}
