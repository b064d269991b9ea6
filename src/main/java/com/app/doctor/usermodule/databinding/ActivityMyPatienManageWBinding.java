/*
 * Gives typed access to the recycler, refresh and title views of the activity_my_patien_manage_w
 * layout, and provides the static ways to create that access. Each inflate overload ends in
 * inflateInternal with the layout's resource id. Each bind overload ends in the library's bind for
 * that id. The library, not a caller, builds the concrete subclass whose constructor fills the
 * fields. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

/**
 * Views of activity_my_patien_manage_w that the screen reaches, each assigned once in the constructor.
 */
public abstract class ActivityMyPatienManageWBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleLayout titleLayout;

  /**
   * Receives views that were already found in the inflated tree. The subclass passes them by slot,
   * so the parameter order here must match its cast order there.
   */
  public ActivityMyPatienManageWBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, MySwipeRefreshLayout swipeRefresh, TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityMyPatienManageWBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPatienManageWBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the parent supply layout params. The new tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMyPatienManageWBinding>inflateInternal(inflater, R.layout.activity_my_patien_manage_w, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPatienManageWBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPatienManageWBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root view gets no layout params from a container, and it stays
    // detached until the caller adds it.
    return ViewDataBinding.<ActivityMyPatienManageWBinding>inflateInternal(inflater, R.layout.activity_my_patien_manage_w, null, false, component);
  }

  public static ActivityMyPatienManageWBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPatienManageWBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast assumes view
    // is the root of this layout.
    return (ActivityMyPatienManageWBinding)bind(component, view, R.layout.activity_my_patien_manage_w);
  }
}
