/*
 * Holds the two views of the visit-record list layout, a swipe-refresh container and a recycler,
 * as final fields, and gives static bind and inflate entry points. The short overloads pass
 * DataBindingUtil's default component to the component-taking forms, which hand this layout's id
 * to the base class and cast the binding it returns.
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

import com.nornenix.baselibrary.view.MySwipeRefreshLayout;
import com.cylefen.doctor.visits.R;

/**
 * Typed access to the fragment_visits_record_2170 layout: a refreshable list of visit records.
 */
public abstract class FragmentVisitsRecord2170Binding extends ViewDataBinding {
  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Callers pass the views already resolved from the inflated layout, in this order: the refresh
   * container first, then the list.
   */
  public FragmentVisitsRecord2170Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MySwipeRefreshLayout swipeRefresh,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.rvContent = rvContent;
  }

  public static FragmentVisitsRecord2170Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisitsRecord2170Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitsRecord2170Binding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id ties the lookup to this layout; the result is cast to this binding
    // type.
    return (FragmentVisitsRecord2170Binding) bind(component, view, R.layout.fragment_visits_record_2170);
  }

  @Deprecated
  @NonNull
  public static FragmentVisitsRecord2170Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVisitsRecord2170Binding) inflateInternal(inflater, R.layout.fragment_visits_record_2170, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitsRecord2170Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, as root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitsRecord2170Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentVisitsRecord2170Binding) inflateInternal(inflater, R.layout.fragment_visits_record_2170, null, false, component);
  }
}
