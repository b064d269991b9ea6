/*
 * Holds typed references to activity_doctor_list's RecyclerView, refresh layout and title bar,
 * plus the binding of an included search layout, and provides factories that inflate that layout
 * or wrap its root. Each factory path names R.layout.activity_doctor_list, and a subclass locates
 * the parts and passes them through the constructor.
 */
package com.app.doctor.usermodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.usermodule.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.baselibrary.view.TitleLayout;
import com.nornenix.commonlibrary.databinding.TitleLayoutSearchNoBinding;

/**
 * Views of activity_doctor_list that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityDoctorListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * The nested binding of an included layout, not a view. Its views are reached through it, and
   * its root through getRoot().
   */
  @NonNull
  public final TitleLayoutSearchNoBinding search;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Stores the four parts in parameter order. A subclass that passes them in another order still
   * compiles whenever the types happen to match.
   */
  public ActivityDoctorListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, TitleLayoutSearchNoBinding search, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
  }

  /**
   * Forwards to the component overload with the default component. As with LayoutInflater, root
   * gives layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component.
   */
  @NonNull
  @Deprecated
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorListBinding>inflateInternal(inflater, R.layout.activity_doctor_list, root, attachToRoot, component);
  }

  /**
   * The returned tree has no parent, so the caller must attach its root view.
   */
  @NonNull
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the root element's layout attributes with no
    // parent to resolve against.
    return ViewDataBinding.<ActivityDoctorListBinding>inflateInternal(inflater, R.layout.activity_doctor_list, null, false, component);
  }

  /**
   * Wraps a view that is the root of activity_doctor_list, using the default component.
   */
  public static ActivityDoctorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because bind receives this class's layout id,
    // R.layout.activity_doctor_list.
    return (ActivityDoctorListBinding)bind(component, view, R.layout.activity_doctor_list);
  }
}
