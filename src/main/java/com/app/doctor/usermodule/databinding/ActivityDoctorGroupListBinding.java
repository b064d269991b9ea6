/*
 * Holds typed references for the activity_doctor_group_list layout: a RecyclerView, a
 * MySwipeRefreshLayout, a TitleLayout and the nested binding of an included search-bar layout. It
 * also offers the same inflate and bind factories as the other binding bases. The factories
 * without a component fall back to DataBindingUtil.getDefaultComponent(), then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_doctor_group_list.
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

public abstract class ActivityDoctorGroupListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * A nested binding rather than a View; the search bar's own views are reached through it. The
   * subclass keeps its invalidation, pending state, lifecycle owner and execution in step with
   * this binding.
   */
  @NonNull
  public final TitleLayoutSearchNoBinding search;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * The subclass passes 1 as _localFieldCount because it observes the search binding as local
   * field 0.
   */
  public ActivityDoctorGroupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent, TitleLayoutSearchNoBinding search,
      MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.search = search;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the returned root itself.
   */
  @NonNull
  public static ActivityDoctorGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityDoctorGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Returns the binding that inflateInternal created for the root of the inflated layout, typed
    // as this class.
    return ViewDataBinding.<ActivityDoctorGroupListBinding>inflateInternal(inflater, R.layout.activity_doctor_group_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDoctorGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToParent false.
    return ViewDataBinding.<ActivityDoctorGroupListBinding>inflateInternal(inflater, R.layout.activity_doctor_group_list, null, false, component);
  }

  /**
   * The view must have been inflated from R.layout.activity_doctor_group_list, because that id
   * selects the binding class.
   */
  public static ActivityDoctorGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoctorGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoctorGroupListBinding)bind(component, view, R.layout.activity_doctor_group_list);
  }
}
