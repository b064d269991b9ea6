/*
 * Gives typed access to one activity_edu_patient_search tree: the result list, its swipe-refresh
 * container, and search, which is the nested binding of the included search bar rather than a
 * view. All bind and inflate overloads pass this layout's id to ViewDataBinding's bind or
 * inflateInternal and cast the concrete binding that comes back. Those without a component use
 * DataBindingUtil's default.
 */
package com.app.doctor.education.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylefen.doctor.education.R;
import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.nornenix.commonlibrary.databinding.TitleLayoutSearchBinding;

/**
 * Views of activity_edu_patient_search: the included search bar (title_layout_search) and the
 * refreshable result list.
 */
public abstract class ActivityEduPatientSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * A binding, not a view: the bar's views are reached through its own fields, and its root view
   * through getRoot().
   */
  @NonNull
  public final TitleLayoutSearchBinding search;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  /**
   * Arguments follow field-name order, so search sits between rvContent and swipeRefresh even
   * though the subclass maps it to slot 1.
   */
  public ActivityEduPatientSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, TitleLayoutSearchBinding search, MySwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The view must be the root of activity_edu_patient_search; the result is cast to this type.
   */
  @NonNull
  public static ActivityEduPatientSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEduPatientSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the given component, which may be null, to the lookup for this layout id.
    return (ActivityEduPatientSearchBinding)bind(component, view, R.layout.activity_edu_patient_search);
  }

  @NonNull
  public static ActivityEduPatientSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEduPatientSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEduPatientSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityEduPatientSearchBinding)inflateInternal(inflater, R.layout.activity_edu_patient_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEduPatientSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityEduPatientSearchBinding)inflateInternal(inflater, R.layout.activity_edu_patient_search, null, false, component);
  }
}
