/*
 * Abstract binding for the recipe-secret layout, exposing eight views as public final fields.
 * These are a title bar; search views made up of a RelativeLayout, an icon ImageView, an EditText
 * and a TextView; one more ImageView; and a RecyclerView with a swipe-refresh container. The
 * constructor only stores the references the subclass passes in. The static inflate overloads end
 * in inflateInternal with R.layout.activity_recipe_secret, and the bind overloads wrap an existing
 * view tree. The shorter forms use DataBindingUtil's default component.
 */
package com.cylefen.doctor.herbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.herbs.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityRecipeSecretBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tvSearch;

  public ActivityRecipeSecretBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView iv, ImageView ivSearchIcon, RelativeLayout rlSearch,
      RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout,
      TextView tvSearch) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.iv = iv;
    this.ivSearchIcon = ivSearchIcon;
    this.rlSearch = rlSearch;
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityRecipeSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecipeSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form, so every inflate path ends in the same inflateInternal
    // call.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecipeSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecipeSecretBinding>inflateInternal(inflater, R.layout.activity_recipe_secret, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecipeSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is created detached and without container layout
    // params.
    return ViewDataBinding.<ActivityRecipeSecretBinding>inflateInternal(inflater, R.layout.activity_recipe_secret, null, false, component);
  }

  public static ActivityRecipeSecretBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecipeSecretBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view tree already inflated from this layout instead of creating a new one.
    return (ActivityRecipeSecretBinding)bind(component, view, R.layout.activity_recipe_secret);
  }
}
