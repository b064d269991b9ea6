/*
 * Exposes the four id-bearing views of the activity_statistical_order layout as final fields and
 * offers static factories that either inflate the layout or wrap a view that is already inflated.
 * Every inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin hands the layout id to ViewDataBinding,
 * and the concrete subclass supplies the looked-up views through the protected constructor.
 */
package com.cylefen.doctor.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylefen.doctor.cash.R;

/**
 * Binding for R.layout.activity_statistical_order.
 */
public abstract class ActivityStatisticalOrderBinding extends ViewDataBinding {
  /**
   * Search box; like the other view fields it is assigned once in the constructor and never
   * reassigned, so callers can hold on to it for the binding's lifetime.
   */
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final com.nornenix.baselibrary.view.MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final com.nornenix.baselibrary.view.TitleLayout titleLayout;

  /**
   * The subclass has already looked up and cast every view before calling this; _localFieldCount
   * is passed to ViewDataBinding unchanged.
   */
  protected ActivityStatisticalOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      androidx.recyclerview.widget.RecyclerView rvContent,
      com.nornenix.baselibrary.view.MySwipeRefreshLayout swipeRefresh,
      com.nornenix.baselibrary.view.TitleLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
    this.titleLayout = titleLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as LayoutInflater defines.
   */
  @NonNull
  public static ActivityStatisticalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStatisticalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatisticalOrderBinding>inflateInternal(inflater, R.layout.activity_statistical_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatisticalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view is detached and gets no parent
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityStatisticalOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatisticalOrderBinding>inflateInternal(inflater, R.layout.activity_statistical_order, null, false, component);
  }

  public static ActivityStatisticalOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_statistical_order; a binding for another layout
   * would fail it.
   */
  @Deprecated
  public static ActivityStatisticalOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStatisticalOrderBinding)bind(component, view, R.layout.activity_statistical_order);
  }
}
