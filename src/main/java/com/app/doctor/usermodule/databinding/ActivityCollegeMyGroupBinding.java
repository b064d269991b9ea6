/*
 * Exposes typed references to the three views of the activity_college_my_group layout (a
 * RecyclerView, a MySwipeRefreshLayout and a TitleLayout) and offers static factories that either
 * inflate that layout or bind a view already inflated from it. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the overloads that take
 * one. Those overloads pass the layout id to ViewDataBinding.inflateInternal or bind. Because the
 * class is abstract, callers receive a subclass such as ActivityCollegeMyGroupBindingImpl, which
 * supplies these fields.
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

public abstract class ActivityCollegeMyGroupBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the views found in the layout.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Stores the looked-up views; _localFieldCount tells ViewDataBinding how many observable fields
   * to track.
   */
  public ActivityCollegeMyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static ActivityCollegeMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null parent and false, so the result is not attached to any view group.
   */
  @NonNull
  public static ActivityCollegeMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component, which may be null.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityCollegeMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollegeMyGroupBinding>inflateInternal(inflater, R.layout.activity_college_my_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityCollegeMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollegeMyGroupBinding>inflateInternal(inflater, R.layout.activity_college_my_group, null, false, component);
  }

  /**
   * The view must be the root of an activity_college_my_group layout.
   */
  public static ActivityCollegeMyGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollegeMyGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (ActivityCollegeMyGroupBinding)bind(component, view, R.layout.activity_college_my_group);
  }
}
