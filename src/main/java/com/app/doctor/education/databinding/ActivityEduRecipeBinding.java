/*
 * Gives typed access to the eleven views of one activity_edu_recipe tree: the title, a type and a
 * source header each built from a RelativeLayout, TextView and ImageView, two single-choice
 * drop-down menus, and the refreshable list. The static bind and inflate methods hand this
 * layout's id to ViewDataBinding's bind or inflateInternal and cast the concrete binding that
 * comes back. Overloads without a component use DataBindingUtil's default.
 */
package com.app.doctor.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.education.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.SingleDropDownMenu;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Views of activity_edu_recipe: the title, the type and source headers with their drop-down menus,
 * and the refreshable recipe list.
 */
public abstract class ActivityEduRecipeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProvenance;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final SingleDropDownMenu resourceDropDownMenu;

  @NonNull
  public final RelativeLayout rlProvenance;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvProvenance;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final SingleDropDownMenu typeDropDownMenu;

  /**
   * Parameters follow field-name order, ivProvenance through typeDropDownMenu; pairs share a type
   * (two ImageViews, RelativeLayouts, TextViews and SingleDropDownMenus), so swapping within a
   * pair still compiles and only shows up as the wrong view in a field.
   */
  public ActivityEduRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProvenance, ImageView ivType, SingleDropDownMenu resourceDropDownMenu, RelativeLayout rlProvenance, RelativeLayout rlType, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout, TextView tvProvenance, TextView tvType, SingleDropDownMenu typeDropDownMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProvenance = ivProvenance;
    this.ivType = ivType;
    this.resourceDropDownMenu = resourceDropDownMenu;
    this.rlProvenance = rlProvenance;
    this.rlType = rlType;
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
    this.tvProvenance = tvProvenance;
    this.tvType = tvType;
    this.typeDropDownMenu = typeDropDownMenu;
  }

  /**
   * The view must be the root of activity_edu_recipe; the result is cast to this type.
   */
  @NonNull
  public static ActivityEduRecipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEduRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // Same as the one-argument bind, but with the component supplied by the caller instead of the
    // default.
    return (ActivityEduRecipeBinding)bind(component, view, R.layout.activity_edu_recipe);
  }

  @NonNull
  public static ActivityEduRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEduRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEduRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false leaves it detached while still taking root's
    // layout params.
    return (ActivityEduRecipeBinding)inflateInternal(inflater, R.layout.activity_edu_recipe, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEduRecipeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and false.
    return (ActivityEduRecipeBinding)inflateInternal(inflater, R.layout.activity_edu_recipe, null, false, component);
  }
}
