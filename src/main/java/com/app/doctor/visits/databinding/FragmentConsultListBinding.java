/*
 * Exposes the consultation list fragment's refresh container and RecyclerView as typed fields,
 * with static factories that inflate fragment_consult_list or bind a view already inflated from
 * it. Each factory passes this layout id to the library and casts the binding it returns to this
 * type; the overloads without a component use the library's default component.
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
 * Typed access to the fragment_consult_list layout: a refreshable list of consultations.
 */
public abstract class FragmentConsultListBinding extends ViewDataBinding {
  @NonNull
  public final MySwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * The subclass passes the refresh container and the list from slots 1 and 2 of its mapped array,
   * in that order.
   */
  public FragmentConsultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MySwipeRefreshLayout swipeRefresh,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.rvContent = rvContent;
  }

  public static FragmentConsultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsultListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated fragment_consult_list.
    return (FragmentConsultListBinding) bind(component, view, R.layout.fragment_consult_list);
  }

  @Deprecated
  @NonNull
  public static FragmentConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentConsultListBinding) inflateInternal(inflater, R.layout.fragment_consult_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConsultListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller decides where binding.getRoot() goes.
    return (FragmentConsultListBinding) inflateInternal(inflater, R.layout.fragment_consult_list, null, false, component);
  }
}
