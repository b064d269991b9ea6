/*
 * Exposes the ten id'd views of the prescribing layout, among them an app bar with a collapsing
 * layout, a search field and icon, header and source rows and a FrameLayout, as public final
 * fields. The binding is created by inflating R.layout.activity_prescribe or by binding a view
 * already inflated from it. The three-argument and one-argument inflate forms and bind(View) fill
 * in DataBindingUtil's default component and hand off to their deprecated twins that take a
 * component, which call ViewDataBinding with the layout id.
 */
package com.cylefen.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nornenix.baselibrary.view.TitleLayout;

public abstract class ActivityPrescribeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imFuz;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as FrameLayout despite the ll prefix, so only FrameLayout and ViewGroup methods apply.
   */
  @NonNull
  public final FrameLayout llFragmentcontent;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llSource;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Parameters follow field names in alphabetical order, not layout order, and must be passed
   * positionally; two ImageViews and two LinearLayouts share types, so a swapped pair would still
   * compile.
   */
  public ActivityPrescribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingLayout, EditText etSearch,
      ImageView imFuz, ImageView ivSearch, FrameLayout llFragmentcontent, LinearLayout llHead,
      LinearLayout llSource, RelativeLayout rlSearch, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingLayout = collapsingLayout;
    this.etSearch = etSearch;
    this.imFuz = imFuz;
    this.ivSearch = ivSearch;
    this.llFragmentcontent = llFragmentcontent;
    this.llHead = llHead;
    this.llSource = llSource;
    this.rlSearch = rlSearch;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityPrescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the app-wide default component, or null when none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return ViewDataBinding.<ActivityPrescribeBinding>inflateInternal(inflater, R.layout.activity_prescribe, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPrescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout params from a container until the caller adds
    // it somewhere.
    return ViewDataBinding.<ActivityPrescribeBinding>inflateInternal(inflater, R.layout.activity_prescribe, null, false, component);
  }

  public static ActivityPrescribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrescribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is activity_prescribe, since the lookup is keyed on that
    // id.
    return (ActivityPrescribeBinding)bind(component, view, R.layout.activity_prescribe);
  }
}
