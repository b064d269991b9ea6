/*
 * Declares the recipe management screen's tab strip, title bar and view pager as final fields, and
 * supplies inflate and bind helpers for R.layout.activity_recipe_manage. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the component-taking ones. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id.
 */
package com.cylefen.doctor.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.nornenix.baselibrary.view.TitleLayout;
import com.cylefen.doctor.herbs.R;

/**
 * Binding for R.layout.activity_recipe_manage.
 */
public abstract class ActivityRecipeManageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the three views handed in by the subclass; the local field count goes to
   * ViewDataBinding unchanged.
   */
  public ActivityRecipeManageBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, TitleLayout titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRecipeManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecipeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecipeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityRecipeManageBinding>inflateInternal(inflater, R.layout.activity_recipe_manage, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecipeManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecipeManageBinding>inflateInternal(inflater, R.layout.activity_recipe_manage, null, false, component);
  }

  public static ActivityRecipeManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for an already inflated root view; the result is cast to
    // this type.
    return (ActivityRecipeManageBinding)bind(component, view, R.layout.activity_recipe_manage);
  }
}
