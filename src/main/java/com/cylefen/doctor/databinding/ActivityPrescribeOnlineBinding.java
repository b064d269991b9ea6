/*
 * Describes the online prescribing layout's eleven exposed parts as final fields: ten plain views,
 * and search, which is itself a TitleLayoutSearch2Binding for an included layout rather than a
 * view. The factories inflate R.layout.activity_prescribe_online or bind to a view from it, all
 * routed through ViewDataBinding with that single layout id and, unless one is passed,
 * DataBindingUtil's default component.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.databinding.TitleLayoutSearch2Binding;

public abstract class ActivityPrescribeOnlineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView imFuz;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * No adapter or LayoutManager is set here; callers must supply both before the list shows
   * anything.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * A nested binding, not a view: reach its views through it and its root through
   * search.getRoot(); the enclosing binding runs its pending work.
   */
  @NonNull
  public final TitleLayoutSearch2Binding search;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Parameters are in alphabetical field order; with two LinearLayouts and two RelativeLayouts
   * among them, a swapped pair would still compile.
   */
  public ActivityPrescribeOnlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingLayout,
      ImageView imFuz, LinearLayout llHead, LinearLayout llSource, RelativeLayout rlHead,
      RelativeLayout rlSearch, RecyclerView rvContent, TitleLayoutSearch2Binding search,
      MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.imFuz = imFuz;
    this.llHead = llHead;
    this.llSource = llSource;
    this.rlHead = rlHead;
    this.rlSearch = rlSearch;
    this.rvContent = rvContent;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityPrescribeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Default component is null unless one was set app-wide.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescribeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the root to parent; false uses parent only for layout params.
    return ViewDataBinding.<ActivityPrescribeOnlineBinding>inflateInternal(inflater, R.layout.activity_prescribe_online, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPrescribeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescribeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityPrescribeOnlineBinding>inflateInternal(inflater, R.layout.activity_prescribe_online, null, false, component);
  }

  public static ActivityPrescribeOnlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrescribeOnlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_prescribe_online, as the lookup is keyed on that layout id.
    return (ActivityPrescribeOnlineBinding)bind(component, view, R.layout.activity_prescribe_online);
  }
}
