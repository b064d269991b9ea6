/*
 * Declares five id-bearing views of the recipe detail screen and three bindable values that the
 * layout's expressions read: the herbs text, the secret flag and the recipe record. Values are set
 * through the abstract setters, which the concrete binding implements by storing the value,
 * marking it dirty and scheduling a rebind. The getters return the last stored value, which is
 * null before any set. Static inflate and bind methods build a binding for
 * R.layout.activity_recipe_detail, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cylefen.doctor.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.bean.EditRecordBean;
import com.cylefen.doctor.herbs.R;

/**
 * Binding for R.layout.activity_recipe_detail.
 */
public abstract class ActivityRecipeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPriceFluctuation;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected String mHerbsStr;

  @Bindable
  protected Boolean mIsSecret;

  @Bindable
  protected EditRecordBean mRecipe;

  public ActivityRecipeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPriceFluctuation, NestedScrollView scrollView, TitleLayout titleLayout, TextView tvDec, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPriceFluctuation = llPriceFluctuation;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.tvDec = tvDec;
    this.tvDelete = tvDelete;
  }

  /**
   * Accepts null; the concrete binding then shows no herbs text.
   */
  public abstract void setHerbsStr(@Nullable String herbsStr);

  @Nullable
  public String getHerbsStr() {
    return mHerbsStr;
  }

  /**
   * Boxed so it can be null; the concrete binding treats null as false and hides the secret label.
   */
  public abstract void setIsSecret(@Nullable Boolean isSecret);

  @Nullable
  public Boolean getIsSecret() {
    return mIsSecret;
  }

  public abstract void setRecipe(@Nullable EditRecordBean recipe);

  /**
   * Returns null until setRecipe has been called.
   */
  @Nullable
  public EditRecordBean getRecipe() {
    return mRecipe;
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityRecipeDetailBinding>inflateInternal(inflater, R.layout.activity_recipe_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecipeDetailBinding>inflateInternal(inflater, R.layout.activity_recipe_detail, null, false, component);
  }

  public static ActivityRecipeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for the view, which must be a root of this layout; the
    // result is cast to this type.
    return (ActivityRecipeDetailBinding)bind(component, view, R.layout.activity_recipe_detail);
  }
}
