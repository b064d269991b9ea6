/*
 * Holds typed references to the views of activity_diagnosis_set, including three ImageViews and
 * the container llItems, and provides factories that inflate that layout or wrap an existing root.
 * ActivityDiagnosisSetBindingImpl locates the six views and passes them to the constructor. All
 * factory paths use R.layout.activity_diagnosis_set.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;

/**
 * Views of activity_diagnosis_set that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityDiagnosisSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOpen1;

  @NonNull
  public final ImageView ivOpen2;

  @NonNull
  public final ImageView ivOpen3;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * ivOpen1, ivOpen2 and ivOpen3 share a type, so a change in the order of arguments from
   * ActivityDiagnosisSetBindingImpl would compile but attach each field to the wrong image.
   */
  public ActivityDiagnosisSetBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOpen1, ImageView ivOpen2, ImageView ivOpen3, LinearLayout llItems, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOpen1 = ivOpen1;
    this.ivOpen2 = ivOpen2;
    this.ivOpen3 = ivOpen3;
    this.llItems = llItems;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
  }

  /**
   * Forwards to the component overload with the default component. As with LayoutInflater, root
   * supplies layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityDiagnosisSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component.
   */
  @NonNull
  @Deprecated
  public static ActivityDiagnosisSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiagnosisSetBinding>inflateInternal(inflater, R.layout.activity_diagnosis_set, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root view, for example with
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityDiagnosisSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiagnosisSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the root element's layout attributes have no
    // parent to apply to.
    return ViewDataBinding.<ActivityDiagnosisSetBinding>inflateInternal(inflater, R.layout.activity_diagnosis_set, null, false, component);
  }

  /**
   * Wraps a view that is the root of activity_diagnosis_set, using the default component.
   */
  public static ActivityDiagnosisSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiagnosisSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to bind selects this binding class, so the cast matches.
    return (ActivityDiagnosisSetBinding)bind(component, view, R.layout.activity_diagnosis_set);
  }
}
