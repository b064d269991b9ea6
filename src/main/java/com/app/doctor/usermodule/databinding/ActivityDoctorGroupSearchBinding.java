/*
 * Holds the RecyclerView of activity_doctor_group_search together with the binding of an included
 * search title layout, and provides factories that inflate that layout or wrap its root.
 * ActivityDoctorGroupSearchBindingImpl builds both and passes them through the constructor. Every
 * factory path names R.layout.activity_doctor_group_search.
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
import com.nornenix.commonlibrary.databinding.TitleLayoutSearchBinding;

/**
 * Views of activity_doctor_group_search that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityDoctorGroupSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Not a view but the nested binding of the included title_layout_search. Its views are reached
   * through this object, and its root is reached through getRoot().
   */
  @NonNull
  public final TitleLayoutSearchBinding search;

  /**
   * The local field count passed here comes from ActivityDoctorGroupSearchBindingImpl, which
   * passes 1 for this layout.
   */
  public ActivityDoctorGroupSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, TitleLayoutSearchBinding search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.search = search;
  }

  /**
   * Forwards to the component overload with the default component. As with LayoutInflater, root
   * gives layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityDoctorGroupSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component.
   */
  @NonNull
  @Deprecated
  public static ActivityDoctorGroupSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorGroupSearchBinding>inflateInternal(inflater, R.layout.activity_doctor_group_search, root, attachToRoot, component);
  }

  /**
   * Returns a tree without a parent, which the caller must attach.
   */
  @NonNull
  public static ActivityDoctorGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoctorGroupSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoctorGroupSearchBinding>inflateInternal(inflater, R.layout.activity_doctor_group_search, null, false, component);
  }

  /**
   * Wraps a view that is the root of activity_doctor_group_search, using the default component.
   */
  public static ActivityDoctorGroupSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorGroupSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to bind selects this class, so the cast matches.
    return (ActivityDoctorGroupSearchBinding)bind(component, view, R.layout.activity_doctor_group_search);
  }
}
