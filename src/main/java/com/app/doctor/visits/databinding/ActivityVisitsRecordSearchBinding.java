/*
 * Gives typed access to the activity_visits_record_search layout: a RecyclerView and a nested
 * binding for an included search title layout. The search member is itself a binding, not a view,
 * so callers reach the included views through it. Instances are obtained through inflate or bind,
 * and the constructor assigns both fields once.
 */
package com.app.doctor.visits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.doctor.visits.R;
import com.nornenix.commonlibrary.databinding.TitleLayoutSearchBinding;

public abstract class ActivityVisitsRecordSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Nested binding for the included layout. The implementation registers it as a contained
   * binding, so invalidation, pending checks and the lifecycle owner are passed on to it.
   */
  @NonNull
  public final TitleLayoutSearchBinding search;

  public ActivityVisitsRecordSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, TitleLayoutSearchBinding search) {
    // The implementation passes 1 for _localFieldCount because it observes the included binding
    // for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.search = search;
  }

  @NonNull
  public static ActivityVisitsRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitsRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_visits_record_search under root and attaches only when attachToRoot is
    // true. The included search layout is inflated with it.
    return ViewDataBinding.<ActivityVisitsRecordSearchBinding>inflateInternal(inflater, R.layout.activity_visits_record_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitsRecordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVisitsRecordSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent until the caller adds it to one.
    return ViewDataBinding.<ActivityVisitsRecordSearchBinding>inflateInternal(inflater, R.layout.activity_visits_record_search, null, false, component);
  }

  public static ActivityVisitsRecordSearchBinding bind(@NonNull View view) {
    // Binds an already inflated root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitsRecordSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an activity_visits_record_search hierarchy.
    return (ActivityVisitsRecordSearchBinding)bind(component, view, R.layout.activity_visits_record_search);
  }
}
