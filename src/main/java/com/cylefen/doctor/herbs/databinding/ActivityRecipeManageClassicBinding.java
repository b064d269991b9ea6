/*
 * Holds typed references to the two views of R.layout.activity_recipe_manage_classic, a
 * FrameLayout and a TitleLayout. Each static method ends in ViewDataBinding: inflateInternal
 * builds a new tree, and bind wraps an existing one. The forms without a component argument pass
 * DataBindingUtil's default component. Because the class is abstract, it is created through a
 * subclass that supplies the views to the constructor.
 */
package com.cylefen.doctor.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.baselibrary.view.TitleLayout;
import com.cylefen.doctor.herbs.R;

/**
 * Binding for R.layout.activity_recipe_manage_classic.
 */
public abstract class ActivityRecipeManageClassicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llFragmentcontentClassic;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Stores the views as passed, and _localFieldCount goes to the base class unchanged.
   */
  public ActivityRecipeManageClassicBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout llFragmentcontentClassic, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFragmentcontentClassic = llFragmentcontentClassic;
    this.titleLayout = titleLayout;
  }

  /**
   * Passes a null parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityRecipeManageClassicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the root is added to parent; with false, parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityRecipeManageClassicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecipeManageClassicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecipeManageClassicBinding>inflateInternal(inflater, R.layout.activity_recipe_manage_classic, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecipeManageClassicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecipeManageClassicBinding>inflateInternal(inflater, R.layout.activity_recipe_manage_classic, null, false, component);
  }

  public static ActivityRecipeManageClassicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeManageClassicBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a ViewDataBinding, which the cast narrows to this type.
    return (ActivityRecipeManageClassicBinding)bind(component, view, R.layout.activity_recipe_manage_classic);
  }
}
